/*
 * Base for the app's dialogs: holds the owning activity, the Dialog and a dismiss callback that
 * subclasses fill in, and sizes the dialog window relative to the screen width. Subclasses must
 * set activity before calling initDialog, which creates a titleless dialog only if none exists
 * yet. show displays the dialog once and then sets the window width to the screen width minus
 * twice dp2px(42). cancel and show do nothing while no dialog exists.
 */
package com.dornezo.refuseclas.views.privacy;

import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.wastesorting.R;

import app.refuse.common.util.ScreenUtils;
import kotlin.jvm.internal.Intrinsics;

public class BaseDialog implements View.OnClickListener {
    protected Activity activity;

    protected Dialog dialog;

    protected DismissListener listener;

    public interface DismissListener {
        void onDismiss();
    }

    public interface ActionCallback {
        void onCancel();

        void onConfirm();
    }


    public void onClick(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }

    public final void cancel() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            dialog.cancel();
        }
    }

    protected void initDialog() {
        Activity activity = this.activity;
        if (activity != null) {
            Intrinsics.checkNotNull(activity);
            if (!activity.isFinishing()) {
                // An existing dialog is kept, so repeat calls neither rebuild nor resize it.
                if (this.dialog == null) {
                    this.dialog = new Dialog(activity, R.style.transparentFrameWindowStyle);
                    Dialog dialog = this.dialog;
                    Intrinsics.checkNotNull(dialog);
                    // It has to be requested before content is set.
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    Dialog dialog2 = this.dialog;
                    Intrinsics.checkNotNull(dialog2);
                    Window window = dialog2.getWindow();
                    Intrinsics.checkNotNull(window);
                    WindowManager.LayoutParams lp = window.getAttributes();
                    // Leaves equal side gaps: the screen width minus two margins of dp2px(40)
                    // each.
                    lp.width = ScreenUtils.INSTANCE.getScreenWidth(activity) - (ScreenUtils.dp2px(activity, 40.0f) * 2);
                    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                    window.setAttributes(lp);
                }
            }
        }
    }

    public void show() {
        Dialog dialog = this.dialog;
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            if (!dialog.isShowing()) {
                Dialog dialog2 = this.dialog;
                Intrinsics.checkNotNull(dialog2);
                dialog2.show();
                Dialog dialog3 = this.dialog;
                Intrinsics.checkNotNull(dialog3);
                Window window = dialog3.getWindow();
                Intrinsics.checkNotNull(window);
                WindowManager.LayoutParams lp = window.getAttributes();
                Intrinsics.checkNotNull(this.activity);
                // The width is set after show and uses 42 rather than 40; e.g. if dp2px gives 126
                // on a 1080 px screen, the width is 1080 - 252 = 828 px.
                lp.width = ScreenUtils.INSTANCE.getScreenWidth(this.activity) - (ScreenUtils.dp2px(this.activity, 42.0f) * 2);
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
                window.setAttributes(lp);
            }
        }
    }

    static {
        new Handler(Looper.getMainLooper());
    }
}
