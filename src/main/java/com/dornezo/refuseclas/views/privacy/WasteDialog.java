/*
 * Shows the details of one search result in a dialog: the name, category label, tip, explanation
 * and containing type are copied from the SearchBean into five text views. The constructor stores
 * the activity and bean before initDialog runs, since the text is filled in there. The close icon
 * cancels the dialog, and unlike AnswerDialog no dismiss callback is registered. show builds the
 * dialog lazily if construction skipped it.
 */
package com.dornezo.refuseclas.views.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.wastesorting.R;

import app.model.SearchBean;
import kotlin.jvm.internal.Intrinsics;

public final class WasteDialog extends BaseDialog {
    private final SearchBean searchBean;

    private TextView tvContainType;
    private TextView tvExplain;
    private TextView tvName;
    private TextView tvTip;
    private TextView tvWasteType;

    private ImageView ivClose;

    public WasteDialog(Activity activity, SearchBean searchBean) {
        super();
        // A null bean throws before anything is stored; a null activity is accepted and just
        // leaves the dialog unbuilt.
        Intrinsics.checkNotNullParameter(searchBean, "searchBean");
        this.activity = activity;
        this.searchBean = searchBean;
        initDialog();
    }

    protected void initDialog() {
        super.initDialog();
        Activity activity = this.activity;
        if (activity != null) {
            Intrinsics.checkNotNull(activity);
            if (!activity.isFinishing()) {
                // Replaces any dialog that super.initDialog created, so the content view and close
                // handler below belong to the dialog that is shown.
                this.dialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNull(dialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = activity.getLayoutInflater().inflate(R.layout.dialog_waste_message, null);
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.setContentView(view);
                this.tvName = view.findViewById(R.id.tv_name);
                this.tvWasteType = view.findViewById(R.id.tv_waste_type);
                this.tvTip = view.findViewById(R.id.tv_tip);
                this.tvExplain = view.findViewById(R.id.tv_explain);
                this.tvContainType = view.findViewById(R.id.tv_contain_type);
                // Each getter result goes straight to setText, so a null value leaves that line
                // blank.
                TextView textView = this.tvName;
                Intrinsics.checkNotNull(textView);
                textView.setText(searchBean.getTitle());
                TextView textView2 = this.tvWasteType;
                Intrinsics.checkNotNull(textView2);
                textView2.setText(searchBean.getCategoryLabel());
                TextView textView3 = this.tvTip;
                Intrinsics.checkNotNull(textView3);
                textView3.setText(searchBean.getContent());
                TextView textView4 = this.tvExplain;
                Intrinsics.checkNotNull(textView4);
                textView4.setText(searchBean.getDescription());
                TextView textView5 = this.tvContainType;
                Intrinsics.checkNotNull(textView5);
                textView5.setText(searchBean.getName());

                // checkNotNull below throws if the layout lacks iv_close, which happens after the
                // texts are already set.
                this.ivClose = view.findViewById(R.id.iv_close);
                ImageView imageView2 = this.ivClose;
                Intrinsics.checkNotNull(imageView2);
                imageView2.setOnClickListener(new View.OnClickListener() {
                    public final void onClick(View it) {
                        WasteDialog.this.cancel();
                    }
                });
                return;
            }
        }
    }

    public void show() {
        // Null only when the constructor's initDialog found no live activity; a second attempt
        // follows here.
        if (this.dialog == null) {
            initDialog();
        }
        super.show();
    }
}
