/*
 * Shows a non-cancelable privacy consent dialog whose body text carries two tappable keywords,
 * each opening MdWebViewActivity with a document URL and title. The constructor stores the
 * activity and callback, then initDialog inflates the layout, builds the styled text through
 * buildSpannable and routes both buttons to onClick. Each button reports to the callback and then
 * closes the dialog. show() retries the build when an earlier initDialog returned early because
 * the activity was missing or finishing.
 */
package com.dornezo.refuseclas.views.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.wastesorting.R;
import com.dornezo.refuseclas.activity.MdWebViewActivity;

import core.base.app.utils.click.FastClickGuard;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PrivacyDialog extends BaseDialog {

    private final BaseDialog.ActionCallback callback;
    private TextView contentView;
    private String message;
    private TextView cancelView;
    private TextView okView;

    /**
     * The activity and callback are stored before initDialog runs, because initDialog checks the
     * activity and the button handlers read the callback.
     */
    public PrivacyDialog(Activity activity, BaseDialog.ActionCallback callback) {
        this.activity = activity;
        this.callback = callback;
        initDialog();
    }

    /**
     * Both keyword listeners skip taps that FastClickGuard reports as too quick, so a double tap
     * does not stack two web pages.
     */
    private SpannableString buildSpannable() {
        View.OnClickListener userAgreementListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (FastClickGuard.isFastClick()) return;

                Intent intent = new Intent(activity, MdWebViewActivity.class);
                intent.putExtra("URL", "https://agreements.example/hybrid/user_agreement.html");
                intent.putExtra("TITLE", "用户协议");
                activity.startActivity(intent);
            }
        };
        View.OnClickListener privacyPolicyListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (FastClickGuard.isFastClick()) return;

                Intent intent = new Intent(activity, MdWebViewActivity.class);
                intent.putExtra("URL", "https://agreements.example/hybrid/privacy_policy.html");
                intent.putExtra("TITLE", "隐私协议");
                activity.startActivity(intent);
            }
        };
        String text1 = "1. 我们会遵循隐私政策收集、使用您的信息，但不会仅因同意隐私政策而采用强制捆绑的方式收集信息；\n" +
                " 2. 在仅浏览时，为保障服务所必需，我们会收集设备信息与日志信息用于资讯推送；\n" +
                " 3.您可阅读《用户协议》和《隐私协议》了解详细信息。如您同意，请点击‘同意’开始接受我们的服务";

        // Each span covers the first occurrence of its keyword, from its index to index plus 4,
        // because each keyword is four characters long. If a keyword were missing, indexOf would
        // return -1 and setSpan would throw, so the text must keep both keywords.
        SpannableString spannable = new SpannableString(text1);
        Log.e("hyw", "用户协议:" + StringsKt.indexOf(text1, "用户协议", 0, false));
        spannable.setSpan(new ListenerSpan(userAgreementListener),
                StringsKt.indexOf(text1, "用户协议", 0, false),
                StringsKt.indexOf(text1, "用户协议", 0, false) + 4,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ListenerSpan(privacyPolicyListener),
                StringsKt.indexOf(text1, "隐私协议", 0, false),
                StringsKt.indexOf(text1, "隐私协议", 0, false) + 4,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        // The blue color and bold style cover the same ranges as the clickable spans, so the
        // tappable words stand out from the rest of the text.
        spannable.setSpan(new ForegroundColorSpan(Color.BLUE),
                StringsKt.indexOf(text1, "用户协议", 0, false),
                StringsKt.indexOf(text1, "用户协议", 0, false) + 4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(Color.BLUE),
                StringsKt.indexOf(text1, "隐私协议", 0, false),
                StringsKt.indexOf(text1, "隐私协议", 0, false) + 4,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        spannable.setSpan(new StyleSpan(Typeface.BOLD),
                StringsKt.indexOf(text1, "用户协议", 0, false),
                StringsKt.indexOf(text1, "用户协议", 0, false) + 4,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD),
                StringsKt.indexOf(text1, "隐私协议", 0, false),
                StringsKt.indexOf(text1, "隐私协议", 0, false) + 4,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannable;
    }

    // Clickable span that forwards clicks to the given listener.
    public final class ListenerSpan extends ClickableSpan implements View.OnClickListener {

        private final View.OnClickListener listener;

        public ListenerSpan(View.OnClickListener mListener) {
            Intrinsics.checkNotNullParameter(mListener, "mListener");
            this.listener = mListener;
        }

        @Override
        public void onClick(View view) {
            Intrinsics.checkNotNullParameter(view, "view");
            this.listener.onClick(view);
        }
    }


    /**
     * Returns without building anything when there is no usable activity, which leaves dialog null
     * so that show() tries again later.
     */
    @Override
    protected void initDialog() {
        super.initDialog();
        if (this.activity == null || this.activity.isFinishing()) {
            return;
        }
        this.dialog = new Dialog(this.activity, R.style.transparentFrameWindowStyle);
        Intrinsics.checkNotNull(this.dialog);
        this.dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = this.activity.getLayoutInflater().inflate(R.layout.dialog_privacy, null);
        Dialog current = this.dialog;
        Intrinsics.checkNotNull(current);
        current.setContentView(view);
        this.contentView = view.findViewById(R.id.tv_content);
        Intrinsics.checkNotNull(this.contentView);
        TextView textView = this.contentView;
        Intrinsics.checkNotNull(textView);
        textView.setText(this.message);
        textView = this.contentView;
        Intrinsics.checkNotNull(textView);
        // The spannable replaces the text set just above, so the keyword text is what appears.
        textView.setText(buildSpannable());
        textView = this.contentView;
        Intrinsics.checkNotNull(textView);
        // Without LinkMovementMethod, the TextView would not pass taps on to the ClickableSpans,
        // and the keywords would do nothing.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        this.cancelView = view.findViewById(R.id.tv_cancel);
        this.okView = view.findViewById(R.id.tv_ok);
        textView = this.cancelView;
        Intrinsics.checkNotNull(textView);
        textView.setOnClickListener(this);
        textView = this.okView;
        Intrinsics.checkNotNull(textView);
        textView.setOnClickListener(this);
        Dialog target = this.dialog;
        Intrinsics.checkNotNull(target);
        // Turning off back-key and outside-touch dismissal means the dialog closes only through
        // the two buttons, so the callback always gets an answer.
        target.setCancelable(false);
        target = this.dialog;
        Intrinsics.checkNotNull(target);
        target.setCanceledOnTouchOutside(false);
    }

    @Override
    public void show() {
        // A null dialog means initDialog returned early, for example because the activity was
        // finishing at construction.
        if (this.dialog == null) {
            this.initDialog();
        }

        super.show();
    }

    /**
     * Quick repeat taps are ignored before any callback runs. A cancel tap calls onCancel and an
     * OK tap calls onConfirm, and both are skipped when no callback was given. The dialog is then
     * closed for any clicked view that is not discarded as a fast click.
     */
    @Override
    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");

        if (FastClickGuard.isFastClick()) return;

        switch (v.getId()) {
            case R.id.tv_cancel:
                if (this.callback != null) {
                    this.callback.onCancel();
                }
                break;
            case R.id.tv_ok:
                if (this.callback != null) {
                    this.callback.onConfirm();
                }
                break;
        }

        this.cancel();
    }
}
