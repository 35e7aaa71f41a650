/*
 * Covers the consent dialog on a first launch, the fast-tap guard on the dialog's agreement links,
 * and paging in the main screen driven by tabs. Each test starts with no stored consent, so
 * building MainActivity shows the dialog unless App.start is used.
 */
package com.dornezo.refuseclas.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.SystemClock;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dornezo.refuseclas.views.NoScrollViewPager;
import com.wastesorting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static Dialog consent(ActivityController<MainActivity> controller) {
        // setup drives the activity through create, start and resume, which is where the dialog is
        // shown.
        controller.setup();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeingKeepsTheAppAndIsRemembered() {
        Dialog dialog = consent(Robolectric.buildActivity(MainActivity.class));
        dialog.findViewById(R.id.tv_ok).performClick();
        assertFalse(dialog.isShowing());

        // Clearing the record first means a null below proves that the second launch showed no
        // dialog at all.
        ShadowDialog.reset();
        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertFalse(again.isFinishing());
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusingClosesTheAppAndAsksAgainNextTime() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        Dialog dialog = consent(controller);
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertTrue(controller.get().isFinishing());

        // Nothing was stored on refusal, so a fresh launch must show the dialog again.
        consent(Robolectric.buildActivity(MainActivity.class));
    }

    @Test
    public void agreementLinksOpenTheWebPageOnceForAFastRepeat() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class);
        TextView content = consent(controller).findViewById(R.id.tv_content);
        ClickableSpan[] links = ((Spanned) content.getText()).getSpans(0, content.length(), ClickableSpan.class);
        // The dialog text holds exactly two links: the user agreement first and the privacy policy
        // second.
        assertEquals(2, links.length);

        links[0].onClick(content);
        assertEquals("用户协议", App.next(controller.get(), MdWebViewActivity.class).getStringExtra("TITLE"));
        // 100 ms after the accepted tap falls inside the 500 ms interval, so the second link
        // starts nothing.
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        links[1].onClick(content);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());

        // Now 1100 ms have passed since the last accepted tap, so this one goes through.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        links[1].onClick(content);
        assertEquals("https://agreements.example/hybrid/privacy_policy.html",
                App.next(controller.get(), MdWebViewActivity.class).getStringExtra("URL"));
    }

    @Test
    public void tabsSwitchPagesAndSwipesDoNot() {
        MainActivity main = App.start();
        NoScrollViewPager pager = main.findViewById(R.id.view_pager);
        ViewGroup tabs = main.findViewById(R.id.ll_tabs);
        // There is one tab view per adapter page, and tab 0 starts selected.
        assertEquals(3, tabs.getChildCount());
        assertEquals("答题", ((TextView) tabs.getChildAt(1).findViewById(R.id.tab_layout_text)).getText());
        assertTrue(tabs.getChildAt(0).isSelected());

        // The tap runs selectTab, which moves the pager and gives the selected state to the tapped
        // tab only.
        App.tab(main, 2);
        assertEquals(2, pager.getCurrentItem());
        assertTrue(tabs.getChildAt(2).isSelected());
        assertFalse(tabs.getChildAt(0).isSelected());

        // A move event stands for a swipe: the pager must neither intercept it nor consume it, and
        // the page stays where the tab put it.
        MotionEvent swipe = MotionEvent.obtain(0, SystemClock.uptimeMillis(), MotionEvent.ACTION_MOVE, 10, 10, 0);
        assertFalse(pager.onInterceptTouchEvent(swipe));
        assertFalse(pager.onTouchEvent(swipe));
        assertEquals(2, pager.getCurrentItem());
    }
}
