/*
 * Runs a waste-sorting search page: typing a name or tapping one of six preset labels opens
 * SearchResultActivity with that keyword, and a radio group fills a bottom panel with one of four
 * category descriptions. A spinner offers a fixed list of cities. Every view is fetched through
 * getCachedView, which fills an id-to-view map lazily from the inflated layout. setupListeners
 * runs in onActivityCreated, after onCreateView has produced the layout, and onDestroyView empties
 * the map.
 */
package app.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import app.waste.sort.ViewIds;

import com.wastesorting.R;
import com.dornezo.refuseclas.activity.SearchResultActivity;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.HashMap;

public final class WasteCategoryFragment extends Fragment implements View.OnClickListener {

	/**
	 * By this point onCreateView has returned the layout. Before it, getView() is null,
	 * getCachedView returns null, and the first setOnClickListener call would throw a
	 * NullPointerException.
	 */
	@Override
	public void onActivityCreated(Bundle bundle) {
		super.onActivityCreated(bundle);
		// Add any default view or listeners setting here
		setupListeners();
	}


	@Override
	public void onCreate(Bundle bundle) {
		super.onCreate(bundle);
		// Arguments exist only when the fragment was built through Companion.newInstance, which
		// stores both strings.
		Bundle arguments = getArguments();
		if (arguments != null) {
			String param1 = arguments.getString("param1");
			String param2 = arguments.getString("param2");
		}
	}


	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Passing false leaves attaching the view to container to the fragment manager.
		return inflater.inflate(R.layout.fragment_search, container, false);
	}


	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// The cached views belong to the destroyed hierarchy, so a recreated view would otherwise
		// be served stale instances.
		clearViewCache();
	}

	@Override
	public void onClick(View v) {
		if (v != null) {
			// str stays null for any id not listed below, so no activity is started.
			String str = null;
			switch (v.getId()) {
				case R.id.iv_search:
					EditText editText = (EditText) getCachedView(ViewIds.et_name);
					String name = editText.getText().toString();
					// TextUtils.isEmpty only tests for null or length zero, so input of two spaces
					// still starts a search.
					if (!TextUtils.isEmpty(name)) {
						str = name;
					} else {
						Toast.makeText(getContext(), "请输入查询内容", Toast.LENGTH_SHORT).show();
						return;
					}
					break;
				// Each preset label maps to a fixed keyword; tapping tv_battery searches for "电池".
				case R.id.tv_battery:
					str = "电池";
					break;
				case R.id.tv_hamburger:
					str = "汉堡包";
					break;
				case R.id.tv_lipstick:
					str = "口红";
					break;
				case R.id.tv_milk_box:
					str = "牛奶盒";
					break;
				case R.id.tv_mobile:
					str = "手机";
					break;
				case R.id.tv_plastic_bag:
					str = "塑料袋";
					break;
			}
			if (str != null)
				startSearchResult(str);
		}
	}

	/**
	 * The fragment itself handles clicks for all seven views, and onClick dispatches on the view
	 * id.
	 */
	public final void setupListeners() {
		((TextView) getCachedView(ViewIds.tv_plastic_bag)).setOnClickListener(this);
		((TextView) getCachedView(ViewIds.tv_lipstick)).setOnClickListener(this);
		((TextView) getCachedView(ViewIds.tv_hamburger)).setOnClickListener(this);
		((TextView) getCachedView(ViewIds.tv_milk_box)).setOnClickListener(this);
		((TextView) getCachedView(ViewIds.tv_battery)).setOnClickListener(this);
		((TextView) getCachedView(ViewIds.tv_mobile)).setOnClickListener(this);
		((ImageView) getCachedView(ViewIds.iv_search)).setOnClickListener(this);
		String[] strArr = {"北京", "上海", "广州", "深圳", "杭州"};
		ArrayAdapter arrayAdapter = new ArrayAdapter(requireContext(), R.layout.spinner_item, strArr);
		arrayAdapter.setDropDownViewResource(R.layout.drop_item);
		Spinner spinner = (Spinner) getCachedView(ViewIds.mSpinner);
		spinner.setPrompt("请选择城市");
		spinner.setAdapter(arrayAdapter);
		// Index 0 preselects the first city.
		spinner.setSelection(0);
		spinner.setOnItemSelectedListener(new SpinnerSelectionListener());
		((RadioGroup) getCachedView(ViewIds.rg_type)).setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public final void onCheckedChanged(RadioGroup radioGroup, int i) {
				// Each of the four radio ids selects one category; any other id leaves the panel
				// unchanged.
				switch (i) {
					case R.id.rb_button1:
						WasteCategoryFragment.this.showRecyclableInfo();
						return;
					case R.id.rb_button2:
						WasteCategoryFragment.this.showHarmfulWasteInfo();
						return;
					case R.id.rb_button3:
						WasteCategoryFragment.this.showWetWasteInfo();
						return;
					case R.id.rb_button4:
						WasteCategoryFragment.this.showDryWasteInfo();
						return;
					default:
						return;
				}
			}
		});
	}


	/**
	 * Each show method passes an icon, five texts, a text colour and a background drawable to
	 * bindWasteInfo.
	 */
	public final void showRecyclableInfo() {
		bindWasteInfo(R.drawable.round_recycable_waste, "可回收垃圾是指：适宜回收、可循环利用的生活废弃物", "可回收垃圾主要包括", "各类废金属、玻璃瓶、易拉罐、饮料瓶、塑料玩具、书本、报纸、广告单、纸板箱、衣服、床上用品、电子产品等", "可回收垃圾投放要求", "轻投轻放;清洁干燥，避免污染，费纸尽量平整;立体包装物请清空内容物，清洁后压扁投放;有尖锐边角的、应包裹后投放", "#00afc3", R.drawable.yylj_bg_blue_corner6);
	}

	public final void showHarmfulWasteInfo() {
		bindWasteInfo(R.drawable.round_harmful_waste, "有害垃圾是指:对人体健康有害的重金属、有毒的物质或者对环境造成现实危害或者潜在危害的废弃", "有害垃圾主要包括", "废电池、废荧光灯管、废灯泡、废水银温度计、废油漆桶、过期药品、农药、杀虫剂等", "有害垃圾投放要求", "应注意轻放。其中:废灯管等易破损的有害垃圾应连带包装或包裹后投放;废弃药品宜连带包装—并投放;杀虫剂等压力罐装容器，应排空内容物后投放;在公共场所产生有害垃圾且未发现对应收集容器时，应携带至有害垃圾投放点妥善投放", "#ee0202", R.drawable.yylj_bg_red_corner6);
	}

	public final void showWetWasteInfo() {
		bindWasteInfo(R.drawable.round_wet_waste, "湿垃圾(厨余垃圾)是指:居民日常生活及食品加工、饮食服务、单位供餐等活动中产生的垃圾", "湿垃圾主要包括", "菜叶、剩菜、剩饭、果皮、蛋壳、茶渣、骨头等", "湿垃圾投放要求", "纯流质的食物垃圾、如牛奶等，应直接倒进下水口。有包装物的湿垃圾应将包装物去除后分类投放、包装物请投放到对应的可回收物或干垃圾容器", "#8d8d8d", R.drawable.yylj_bg_green_corner6);
	}

	public final void showDryWasteInfo() {
		bindWasteInfo(R.drawable.round_dry_waste, "干垃圾（其他垃圾）是指：出可回收物、有害垃圾、厨余垃圾（湿垃圾）以外的其他生活废弃物", "干垃圾主要包括", "砖瓦瓷砖、渣土、卫生间废纸、猫砂、污损塑料、毛发、硬壳、一次性制品、灰土、瓷器碎片等难以回收的废弃物", "干垃圾投放要求", "尽量沥干水分，难以辨识类别的生活垃圾都可以投入干垃圾容器内", "#2b3033", R.drawable.yylj_bg_gray_corner6);
	}

	/**
	 * This hides iv_bottom and shows ll_bottom. color must be
	 * accepted by Color.parseColor, for example "#ee0202". Otherwise it throws
	 * IllegalArgumentException after the texts are already set. text1, text3 and text5 get the
	 * colour, and text2 and text4 get backgroundRes.
	 */
	public final void bindWasteInfo(int iconRes, String text1, String text2, String text3, String text4, String text5, String color, int backgroundRes) {
		// Every call hides iv_bottom and shows ll_bottom, so after the first category choice,
		// later calls change only the contents.
		ImageView imageView = (ImageView) getCachedView(ViewIds.iv_bottom);
		imageView.setVisibility(View.GONE);
		LinearLayout linearLayout = (LinearLayout) getCachedView(ViewIds.ll_bottom);
		linearLayout.setVisibility(View.VISIBLE);
		((ImageView) getCachedView(ViewIds.iv_type)).setImageResource(iconRes);
		TextView textView = (TextView) getCachedView(ViewIds.tv_content1);
		textView.setText(text1);
		TextView textView2 = (TextView) getCachedView(ViewIds.tv_content2);
		textView2.setText(text2);
		TextView textView3 = (TextView) getCachedView(ViewIds.tv_content3);
		textView3.setText(text3);
		TextView textView4 = (TextView) getCachedView(ViewIds.tv_content4);
		textView4.setText(text4);
		TextView textView5 = (TextView) getCachedView(ViewIds.tv_content5);
		textView5.setText(text5);
		((TextView) getCachedView(ViewIds.tv_content1)).setTextColor(Color.parseColor(color));
		((TextView) getCachedView(ViewIds.tv_content3)).setTextColor(Color.parseColor(color));
		((TextView) getCachedView(ViewIds.tv_content5)).setTextColor(Color.parseColor(color));
		((TextView) getCachedView(ViewIds.tv_content2)).setBackgroundResource(backgroundRes);
		((TextView) getCachedView(ViewIds.tv_content4)).setBackgroundResource(backgroundRes);
	}

	public final void startSearchResult(String keyWord) {
		Intent intent = new Intent(getActivity(), SearchResultActivity.class);
		// The keyword travels under the extra key "NAME".
		intent.putExtra("NAME", keyWord);
		startActivity(intent);
	}

	/**
	 * Factory holder: newInstance stores param1 and param2 in the arguments bundle, which onCreate
	 * reads back.
	 */
	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final WasteCategoryFragment newInstance(String param1, String param2) {
			WasteCategoryFragment wasteCategoryFragment = new WasteCategoryFragment();
			Bundle bundle = new Bundle();
			bundle.putString("param1", param1);
			bundle.putString("param2", param2);
			wasteCategoryFragment.setArguments(bundle);
			return wasteCategoryFragment;
		}
	}

	/**
	 * Callers reach the factory as WasteCategoryFragment.Companion.newInstance(...).
	 */
	public static final Companion Companion = new Companion(null);

	/**
	 * Maps a boxed view id to its View and is created on first lookup.
	 */
	private HashMap viewCache;

	public void clearViewCache() {
		HashMap hashMap = this.viewCache;
		if (hashMap != null) {
			hashMap.clear();
		}
	}

	/**
	 * For example, bindWasteInfo finds tv_content1 through findViewById on its first lookup and
	 * stores it, so the later setTextColor lookup is served from the map. An id that findViewById
	 * does not find is stored as null and looked up again on each call.
	 */
	public View getCachedView(int i) {
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		View view = (View) this.viewCache.get(i);
		if (view == null) {
			View root = getView();
			if (root == null) {
				// Without a root view nothing is stored, so a later call after inflation still
				// finds the view.
				return null;
			}
			view = root.findViewById(i);
			this.viewCache.put(i, view);
		}
		return view;
	}
}
