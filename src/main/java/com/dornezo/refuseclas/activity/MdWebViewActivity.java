/*
 * Takes a title and a page address from the TITLE and URL extras of the starting intent and loads
 * the page once, on creation.
 */
package com.dornezo.refuseclas.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.wastesorting.R;
import com.dornezo.refuseclas.views.MyTitleBar;

/**
 * Shows the web page of the extra URL under the title of the extra TITLE.
 */
public final class MdWebViewActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both extras are read only here, so a new intent sent to a running screen changes
        // nothing.
        setContentView(R.layout.activity_web_view);
        ((MyTitleBar) findViewById(R.id.title_bar)).setTitleText(getIntent().getStringExtra("TITLE"));
        ((WebView) findViewById(R.id.web_view)).loadUrl(getIntent().getStringExtra("URL"));
    }
}
