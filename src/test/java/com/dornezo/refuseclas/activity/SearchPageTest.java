/*
 * Checks the first page right after launch: the search box and preset words, the city spinner, and
 * the panel of the category guide.
 */
package com.dornezo.refuseclas.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.wastesorting.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The first page: search, preset words, city spinner and the category guide. */
@RunWith(RobolectricTestRunner.class)
public class SearchPageTest {

    @Test
    public void typedNameOpensTheResultsAndEmptyTextAsksForOne() {
        MainActivity main = App.start();
        App.click(main, R.id.iv_search);
        assertEquals("请输入查询内容", ShadowToast.getTextOfLatestToast());
        // Empty text must start no screen, so the queue of started activities is still empty.
        assertNull(shadowOf(main).getNextStartedActivity());

        ((EditText) main.findViewById(R.id.et_name)).setText("电池");
        App.click(main, R.id.iv_search);
        assertEquals("电池", App.next(main, SearchResultActivity.class).getStringExtra("NAME"));
    }

    @Test
    public void presetWordsOpenTheResults() {
        MainActivity main = App.start();
        int[] ids = {R.id.tv_plastic_bag, R.id.tv_lipstick, R.id.tv_hamburger, R.id.tv_milk_box, R.id.tv_battery, R.id.tv_mobile};
        String[] words = {"塑料袋", "口红", "汉堡包", "牛奶盒", "电池", "手机"};
        // Each click is paired with one App.next, which pops its intent, so every word is matched
        // to its own tap.
        for (int i = 0; i < ids.length; i++) {
            App.click(main, ids[i]);
            assertEquals(words[i], App.next(main, SearchResultActivity.class).getStringExtra("NAME"));
        }
    }

    @Test
    public void citySpinnerOffersFiveCitiesAndChangesNothing() {
        MainActivity main = App.start();
        Spinner spinner = main.findViewById(R.id.mSpinner);
        // Five cities are offered, with the first selected by default.
        assertEquals(5, spinner.getCount());
        assertEquals("请选择城市", spinner.getPrompt());
        assertEquals("北京", spinner.getSelectedItem());

        spinner.setSelection(3);
        // Selection callbacks arrive through the main looper, so the looper is idled before
        // checking that nothing was started.
        shadowOf(main.getMainLooper()).idle();
        assertEquals("深圳", spinner.getSelectedItem());
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void eachCategoryFillsThePanel() {
        MainActivity main = App.start();
        // The panel stays hidden until a category is picked.
        assertEquals(View.GONE, main.findViewById(R.id.ll_bottom).getVisibility());
        int[] buttons = {R.id.rb_button1, R.id.rb_button2, R.id.rb_button3, R.id.rb_button4};
        String[] headings = {"可回收垃圾主要包括", "有害垃圾主要包括", "湿垃圾主要包括", "干垃圾主要包括"};
        for (int i = 0; i < buttons.length; i++) {
            ((RadioButton) main.findViewById(buttons[i])).setChecked(true);
            assertEquals(headings[i], ((TextView) main.findViewById(R.id.tv_content2)).getText());
        }
        // After any pick, iv_bottom is gone and the panel is shown, with its last line in a fixed
        // dark colour.
        assertEquals(View.GONE, main.findViewById(R.id.iv_bottom).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.ll_bottom).getVisibility());
        assertEquals(Color.parseColor("#2b3033"), ((TextView) main.findViewById(R.id.tv_content5)).getCurrentTextColor());
    }
}
