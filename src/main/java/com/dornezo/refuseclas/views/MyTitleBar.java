/*
 * Builds a title bar by inflating a layout into itself and caching its inner root view, back icon,
 * back area and title text. By default the back area finishes the hosting Activity through
 * BackClickListener, and setBackPressListener can send clicks on both back views to a caller's
 * listener instead. The title and colour setters work on the cached children, so they rely on
 * initView having run in the constructor.
 */
package com.dornezo.refuseclas.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wastesorting.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * 头部
 */
public final class MyTitleBar extends LinearLayout {

	private ImageView mBackIv;
	private RelativeLayout mRlBack;
	private TextView mTitleTv;
	public View mView;
	
	public MyTitleBar(Context context, AttributeSet att) {
		super(context, att);
		Intrinsics.checkNotNullParameter(context, "context");
		initView(context);
	}

	private void initView(Context context) {
		// attachToRoot is true, so the inflated views become children of this bar and the returned
		// view is the bar itself; the lookups below search from the inner R.id.view.
		View view = LayoutInflater.from(context).inflate(
				R.layout.my_title_bar, this, true);
		this.mView = view.findViewById(R.id.view);

		this.mBackIv = this.mView.findViewById(R.id.iv_back);
		this.mRlBack = this.mView.findViewById(R.id.rl_back);
		this.mRlBack.setOnClickListener(new BackClickListener(context));
		this.mTitleTv = this.mView.findViewById(R.id.tv_title);
		// Scaled pixels, so the title follows the user's font-size setting.
		this.mTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
	}

	public final View getMView() {
		View mView = this.mView;
		if (mView != null) {
			return mView;
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mView");
			throw null;
		}
	}
	
	public final void setBackPressListener(View.OnClickListener listener) {
		// A null listener is ignored, which keeps the default finishing behaviour.
		if (listener != null) {
			ImageView mBackIv = this.mBackIv;
			if (mBackIv == null) {
				Intrinsics.throwUninitializedPropertyAccessException("mBackIv");
				throw null;
			}
			if (mBackIv != null) {
				mBackIv.setOnClickListener(listener);
				RelativeLayout mRlBack = this.mRlBack;
				if (mRlBack == null) {
					Intrinsics.throwUninitializedPropertyAccessException("rl_back");
					throw null;
				}
				// Both the icon and its container get the listener, so a tap on either runs it,
				// replacing the BackClickListener set in initView.
				mRlBack.setOnClickListener(listener);
			}
		}
	}
	
	/**
	 * Colours the inner view rather than this bar; Color.parseColor throws
	 * IllegalArgumentException for strings it cannot parse, e.g. anything not shaped like
	 * "#FF0000".
	 */
	public final void setBackgroundColor(String color) {
		View mView = this.mView;
		if (mView != null) {
			mView.setBackgroundColor(Color.parseColor(color));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mView");
			throw null;
		}
	}
	
	/**
	 * Replaces only the reference used by getMView and setBackgroundColor; the cached back and
	 * title views still point into the inflated layout.
	 */
	public final void setMView(View view) {
		Intrinsics.checkNotNullParameter(view, "<set-?>");
		this.mView = view;
	}

	public final void setTitleText(String title) {
		TextView mTitleTv = this.mTitleTv;
		if (mTitleTv != null) {
			mTitleTv.setText(title);
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mTitleTv");
			throw null;
		}
	}

	public final void setTitleTextColor(String color) {
		TextView mTitleTv = this.mTitleTv;
		if (mTitleTv != null) {
			mTitleTv.setTextColor(Color.parseColor(color));
		} else {
			Intrinsics.throwUninitializedPropertyAccessException("mTitleTv");
			throw null;
		}
	}
}
