/*
 * Drives the rows of the third page from a launched app and checks what each one starts or shows.
 */
package com.dornezo.refuseclas.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;

import com.wastesorting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The mine page: each row's screen or toast. */
@RunWith(RobolectricTestRunner.class)
public class MinePageTest {

    @Test
    public void rowsOpenTheirScreens() {
        // Tab 2 brings the mine page into view before its rows are tapped.
        MainActivity main = App.tab(App.start(), 2);
        App.click(main, R.id.rl_about_us);
        // Each App.next pops the intent that was just started, so taps and checks must alternate.
        App.next(main, AboutUsActivity.class);
        App.click(main, R.id.rl_feedback);
        App.next(main, FeedbackActivity.class);

        App.click(main, R.id.rl_user_agreement);
        // Both agreement rows open the same web screen and differ only in their title and address
        // extras.
        Intent user = App.next(main, MdWebViewActivity.class);
        assertEquals("用户协议", user.getStringExtra("TITLE"));
        assertEquals("https://docs.example/hybrid/agreement.html", user.getStringExtra("URL"));
        App.click(main, R.id.rl_privacy_agreement);
        Intent privacy = App.next(main, MdWebViewActivity.class);
        assertEquals("隐私协议", privacy.getStringExtra("TITLE"));
        assertEquals("https://docs.example/hybrid/privacy.html", privacy.getStringExtra("URL"));
    }

    @Test
    public void permissionRowOpensThisAppsSettingsPage() {
        MainActivity main = App.tab(App.start(), 2);
        App.click(main, R.id.rl_authority_management);
        Intent settings = shadowOf(main).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        // The data URI names this app's package, so the settings screen opens on this app.
        assertEquals("package:com.wastesorting", settings.getDataString());
    }

    @Test
    public void updateRowToastDependsOnTheNetwork() {
        MainActivity main = App.tab(App.start(), 2);
        App.click(main, R.id.rl_update);
        // Robolectric's default connectivity reports a connected network, so the row shows the
        // latest-version toast.
        assertEquals("已经是最新版本", ShadowToast.getTextOfLatestToast());

        ConnectivityManager manager = (ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network is the no-network case, which gives the network-error toast.
        shadowOf(manager).setActiveNetworkInfo(null);
        App.click(main, R.id.rl_update);
        assertEquals("网络异常，请检查网络", ShadowToast.getTextOfLatestToast());
    }
}
