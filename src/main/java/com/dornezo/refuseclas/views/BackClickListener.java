/*
 * Closes the hosting screen on click: when the stored context is an Activity, onClick finishes it,
 * and any other context makes the click do nothing.
 */
package com.dornezo.refuseclas.views;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * 返回按钮点击事件
 */
final class BackClickListener implements View.OnClickListener {

    final Context context;

    BackClickListener(Context context) {
        this.context = context;
    }

    @Override
    public final void onClick(View view) {
        if ((context instanceof Activity)) {
            ((Activity) context).finish();
        }
    }
}
