/*
 * Plays the quiz page: a right answer, a wrong answer, skipping to the end, and a check on the
 * category codes in the item catalog.
 */
package com.dornezo.refuseclas.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.wastesorting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.model.WasteItem;

import java.util.List;

/** The quiz page: question 1 is 老旧图书, a recyclable item. */
@RunWith(RobolectricTestRunner.class)
public class QuizPageTest {

    private static String text(Object from, int id) {
        // Anything that is not a Dialog is cast to MainActivity, so any other type fails with
        // ClassCastException.
        View view = from instanceof Dialog ? ((Dialog) from).findViewById(id) : ((MainActivity) from).findViewById(id);
        return ((TextView) view).getText().toString();
    }

    @Test
    public void rightAnswerIsPraisedAndNextLeadsOn() {
        MainActivity main = App.tab(App.start(), 1);
        assertEquals("第1题", text(main, R.id.tv_question_no));
        assertEquals("1/40", text(main, R.id.tv_progress));

        App.click(main, R.id.ll_recyclable);
        Dialog answer = ShadowDialog.getLatestDialog();
        assertEquals("回答正确", text(answer, R.id.tv_title));
        answer.findViewById(R.id.tv_next).performClick();
        // Idling the main looper runs whatever the tap posted before the page is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(answer.isShowing());
        assertEquals("第2题", text(main, R.id.tv_question_no));
    }

    @Test
    public void wrongAnswerShowsTheExplanationAndAnyDismissalLeadsOn() {
        MainActivity main = App.tab(App.start(), 1);
        App.click(main, R.id.ll_dry);
        Dialog answer = ShadowDialog.getLatestDialog();
        assertEquals("回答错误", text(answer, R.id.tv_title));
        assertTrue(text(answer, R.id.tv_explain).startsWith("制成图书的纸张"));
        // A plain dismiss, without the next button, must still advance the question.
        answer.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2/40", text(main, R.id.tv_progress));
    }

    @Test
    public void skippingPastTheLastQuestionRefusesFurtherAnswers() {
        MainActivity main = App.tab(App.start(), 1);
        App.click(main, R.id.iv_next);
        assertEquals("第2题", text(main, R.id.tv_question_no));
        // From question 2, 38 taps reach question 40. The loop makes 39, so its last tap tries to
        // go past the end, and progress stays at 40/40.
        for (int i = 2; i <= 40; i++) {
            App.click(main, R.id.iv_next);
        }
        assertEquals("40/40", text(main, R.id.tv_progress));
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_answer_right).getVisibility());
        // One more tap past the end leaves the answer shown.
        App.click(main, R.id.iv_next);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tv_answer_right).getVisibility());

        ShadowDialog.reset();
        // The question counts as answered, so tapping a choice gives a toast and no dialog.
        App.click(main, R.id.ll_wet);
        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("该题已答过"));
    }

    @Test
    public void catalogTypesAgreeWithTheCategoryTheExplanationGives() {
        // Titles holding 大骨头 or 烟头 must carry type 4, and titles holding 碎纸机 type 1; other items
        // are not checked.
        List<WasteItem> catalog = WasteItem.factory.buildCatalog();
        for (WasteItem item : catalog) {
            if (item.getTitle().contains("大骨头") || item.getTitle().contains("烟头")) {
                assertEquals(item.getTitle(), 4, item.getType());
            } else if (item.getTitle().contains("碎纸机")) {
                assertEquals(item.getTitle(), 1, item.getType());
            }
        }
    }
}
