/*
 * Shows the result of one quiz answer in a dialog: the answer's quote as the explanation, plus a
 * title and result line chosen by whether the answer is completed. The constructor stores the
 * activity, answer and dismiss callback before building the dialog, because initDialog reads all
 * three. The Next button cancels the dialog, and dismissing it by any route calls the
 * DismissListener, which is how the caller learns the dialog has closed.
 */
package com.dornezo.refuseclas.views.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.wastesorting.R;

import app.model.WasteItem;
import kotlin.jvm.internal.Intrinsics;

public final class AnswerDialog extends BaseDialog {
    private final WasteItem answer;
    
    private TextView tvExplain;
    private TextView tvNext;
    private TextView tvResult;
    private TextView tvTitle;

    public AnswerDialog(Activity act, WasteItem answer, DismissListener dis) {
        super();
        Intrinsics.checkNotNullParameter(dis, "dis");
        this.activity = act;
        // A null answer throws here, so initDialog can read it without checks.
        Intrinsics.checkNotNull(answer);
        this.answer = answer;
        this.listener = dis;
        initDialog();
    }

    protected void initDialog() {
        super.initDialog();
        Activity activity = this.activity;
        // With no activity or a finishing one, nothing is built and dialog stays null; show then
        // retries and does nothing if it is still null.
        if (activity != null) {
            Intrinsics.checkNotNull(activity);
            if (!activity.isFinishing()) {
                // Builds a fresh Dialog even when super.initDialog has just created one, so the
                // window set up below is the one shown; its width comes from BaseDialog.show.
                this.dialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
                Dialog dialog = this.dialog;
                Intrinsics.checkNotNull(dialog);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                View view = activity.getLayoutInflater().inflate(R.layout.dialog_answer, null);
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.setContentView(view);
                this.tvTitle = view.findViewById(R.id.tv_title);
                View findViewById = view.findViewById(R.id.tv_explain);
                Intrinsics.checkNotNullExpressionValue(findViewById, "mDialogView.findViewById(R.id.tv_explain)");
                this.tvExplain = (TextView) findViewById;
                this.tvResult = view.findViewById(R.id.tv_result);
                this.tvNext = view.findViewById(R.id.tv_next);
                TextView textView = this.tvExplain;
                if (textView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("tv_explain");
                    throw null;
                } else {
                    textView.setText(answer.getQuote());
                    // isCompleted alone decides between the "correct" and "wrong" texts for both the
                    // title and the result line.
                    if (answer.isCompleted()) {
                        TextView textView2 = this.tvTitle;
                        Intrinsics.checkNotNull(textView2);
                        textView2.setText("回答正确");
                        TextView textView3 = this.tvResult;
                        Intrinsics.checkNotNull(textView3);
                        textView3.setText("恭喜您回答正确");
                    } else {
                        TextView textView4 = this.tvTitle;
                        Intrinsics.checkNotNull(textView4);
                        textView4.setText("回答错误");
                        TextView textView5 = this.tvResult;
                        Intrinsics.checkNotNull(textView5);
                        textView5.setText("很遗憾，您的回答是错误的");
                    }
                    TextView textView6 = this.tvNext;
                    Intrinsics.checkNotNull(textView6);
                    textView6.setOnClickListener(new View.OnClickListener() {
                        public final void onClick(View it) {
                            // Dialog.cancel goes on to dismiss, so this also fires the dismiss
                            // listener below.
                            AnswerDialog.this.cancel();
                        }
                    });
                    // Registered on the new dialog, so it fires for Next, the back key or any
                    // other dismissal.
                    dialog2.setOnDismissListener(new DialogInterface.OnDismissListener() {
                        public final void onDismiss(DialogInterface dialog) {
                            DismissListener listener = AnswerDialog.this.listener;
                            if (listener != null) {
                                listener.onDismiss();
                            }
                        }
                    });
                    return;
                }
            }
        }
    }

    public void show() {
        // Rebuilds only when an earlier initDialog skipped creation, e.g. because the activity was
        // finishing.
        if (this.dialog == null) {
            initDialog();
        }
        super.show();
    }
}
