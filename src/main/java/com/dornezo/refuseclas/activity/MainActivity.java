/*
 * Builds the pager and one tab view per page from the adapter, wires each tab to selectTab, then
 * checks the stored consent flag. The flag is written only when the dialog is confirmed. A refusal
 * leaves it unset, so the dialog returns on the next launch.
 */
package com.dornezo.refuseclas.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import com.wastesorting.R;
import com.dornezo.refuseclas.views.NoScrollViewPager;
import com.dornezo.refuseclas.views.privacy.BaseDialog;
import com.dornezo.refuseclas.views.privacy.PrivacyDialog;

import app.main.ui.MainPagerAdapter;

/**
 * The launcher: the three pages with a bottom bar of tabs. Until the user has agreed, the privacy
 * dialog shows over it; refusing closes the app.
 */
public final class MainActivity extends FragmentActivity {
    /**
     * Visible to the package so tests can store consent in advance and skip the dialog.
     */
    static final String PREFS = "privacy";
    static final String KEY_AGREED = "agreed";

    private NoScrollViewPager viewPager;
    private LinearLayout tabBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        viewPager = findViewById(R.id.view_pager);
        tabBar = findViewById(R.id.ll_tabs);
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(adapter);
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            View tab = adapter.createTabView(i);
            tab.setOnClickListener(v -> selectTab(position));
            // Zero width with weight 1 splits the bar evenly, so three tabs take a third each.
            tabBar.addView(tab, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1));
        }
        // Runs after the loop because selectTab marks the bar's existing children; called earlier,
        // it would mark none.
        selectTab(0);

        final SharedPreferences preferences = getSharedPreferences(PREFS, MODE_PRIVATE);
        if (!preferences.getBoolean(KEY_AGREED, false)) {
            new PrivacyDialog(this, new BaseDialog.ActionCallback() {
                @Override
                public void onCancel() {
                    finish();
                }

                @Override
                public void onConfirm() {
                    // The in-memory value changes at once, and apply writes the file in the
                    // background.
                    preferences.edit().putBoolean(KEY_AGREED, true).apply();
                }
            }).show();
        }
    }

    private void selectTab(int position) {
        viewPager.setCurrentItem(position);
        for (int i = 0; i < tabBar.getChildCount(); i++) {
            tabBar.getChildAt(i).setSelected(i == position);
        }
    }
}
