/*
 * Fills a screen that has a fixed title with the label and version name read from this app's own
 * package data.
 */
package com.dornezo.refuseclas.activity;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.wastesorting.R;
import com.dornezo.refuseclas.views.MyTitleBar;

/**
 * The app's name and its version, as the package manager reports it.
 */
public final class AboutUsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, which would otherwise find nothing.
        setContentView(R.layout.activity_about_us);
        ((MyTitleBar) findViewById(R.id.title_bar)).setTitleText("关于我们");
        ((TextView) findViewById(R.id.tv_app_name)).setText(getApplicationInfo().loadLabel(getPackageManager()));
        try {
            // Flags 0 asks for no extra package data, since only versionName is needed; it is
            // shown after the prefix, for example 版本 1.0.
            String versionName = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
            ((TextView) findViewById(R.id.tv_version)).setText("版本 " + versionName);
        } catch (PackageManager.NameNotFoundException e) {
            // The running app's own package is always installed.
            throw new IllegalStateException(e);
        }
    }
}
