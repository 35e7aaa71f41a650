/*
 * Reaches the results, web, about and feedback screens through the taps a user makes. Each screen
 * is then opened from the intent it was given, and the test checks what it shows and where it
 * leads.
 */
package com.dornezo.refuseclas.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.wastesorting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The four screens that the pages open, each reached as a user reaches it. */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static SearchResultActivity search(String word) {
        // Search starts from the first page, which is showing right after launch.
        MainActivity main = App.start();
        ((EditText) main.findViewById(R.id.et_name)).setText(word);
        App.click(main, R.id.iv_search);
        // Builds the results screen from the intent the search tap started, so it receives the
        // NAME extra.
        return App.open(main, SearchResultActivity.class);
    }

    @Test
    public void searchListsEveryItemWhoseNameHoldsTheWordAndARowShowsItsDetails() {
        SearchResultActivity results = search("电池");
        RecyclerView list = results.findViewById(R.id.rv_result);
        // Two items in the bundled list hold the word, so the empty view is hidden.
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(View.GONE, results.findViewById(R.id.tv_empty).getVisibility());
        // Row 1 is the second match in file order, and its second line shows the category's name.
        View row = list.getChildAt(1);
        assertEquals("纽扣电池", text(row, R.id.tv_title));
        assertEquals("有害垃圾", text(row, R.id.tv_content));

        row.performClick();
        // Tapping a row shows a details dialog filled from the item's category texts: description,
        // contents and tip.
        Dialog dialog = ShadowDialog.getLatestDialog();
        View details = dialog.getWindow().getDecorView();
        assertEquals("纽扣电池", text(details, R.id.tv_name));
        assertTrue(text(details, R.id.tv_explain).startsWith("有害垃圾是指"));
        assertTrue(text(details, R.id.tv_contain_type).contains("废电池"));
        assertTrue(text(details, R.id.tv_tip).startsWith("轻放"));
        dialog.findViewById(R.id.iv_close).performClick();
        // The dialog is checked only after idling the main looper, so work posted by the close tap
        // has run.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void searchWithoutMatchSaysSo() {
        SearchResultActivity results = search("月球");
        // With no match, the title still shows the query, and only the empty view is visible.
        assertEquals("月球", text(results.findViewById(R.id.title_bar), R.id.tv_title));
        assertEquals(0, ((RecyclerView) results.findViewById(R.id.rv_result)).getAdapter().getItemCount());
        assertEquals(View.VISIBLE, results.findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void webPageShowsItsTitleAndLoadsItsUrlAndBackCloses() {
        MainActivity main = App.tab(App.start(), 2);
        App.click(main, R.id.rl_user_agreement);
        MdWebViewActivity page = App.open(main, MdWebViewActivity.class);
        assertEquals("用户协议", text(page.findViewById(R.id.title_bar), R.id.tv_title));
        assertEquals("https://docs.example/hybrid/agreement.html",
                shadowOf((WebView) page.findViewById(R.id.web_view)).getLastLoadedUrl());

        // The back control in the title bar finishes the web screen.
        App.click(page, R.id.rl_back);
        assertTrue(page.isFinishing());
    }

    @Test
    public void aboutShowsTheNameAndVersion() {
        MainActivity main = App.tab(App.start(), 2);
        App.click(main, R.id.rl_about_us);
        AboutUsActivity about = App.open(main, AboutUsActivity.class);
        assertEquals("关于我们", text(about.findViewById(R.id.title_bar), R.id.tv_title));
        assertEquals("垃圾分类", text(about.getWindow().getDecorView(), R.id.tv_app_name));
        // The version line is the versionName after a fixed prefix and a space.
        assertEquals("版本 1.0", text(about.getWindow().getDecorView(), R.id.tv_version));
    }

    @Test
    public void feedbackAsksForTextThenHandsItToTheMailApp() {
        MainActivity main = App.tab(App.start(), 2);
        App.click(main, R.id.rl_feedback);
        FeedbackActivity feedback = App.open(main, FeedbackActivity.class);
        App.click(feedback, R.id.tv_submit);
        // An empty box only brings a toast, and the screen must stay open.
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertFalse(feedback.isFinishing());

        ((EditText) feedback.findViewById(R.id.et_feedback)).setText("多加几道题");
        App.click(feedback, R.id.tv_submit);
        Intent mail = shadowOf(feedback).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        // A bare mailto URI leaves the recipient to the mail app, and the typed text travels in
        // EXTRA_TEXT.
        assertEquals("mailto:", mail.getDataString());
        assertEquals("多加几道题", mail.getStringExtra(Intent.EXTRA_TEXT));
        // The screen closes once the mail intent has been started.
        assertTrue(feedback.isFinishing());
    }
}
