/*
 * Test helpers that launch the main screen with consent already stored, then check the intents
 * that each tap starts, one by one.
 */
package com.dornezo.refuseclas.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.wastesorting.R;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as a user does once the consent is given, and follows the screens it opens. */
final class App {
    private App() {
    }

    static MainActivity start() {
        // commit writes before it returns, so onCreate during setup already sees the flag and
        // shows no dialog.
        RuntimeEnvironment.getApplication().getSharedPreferences(MainActivity.PREFS, 0).edit()
                .putBoolean(MainActivity.KEY_AGREED, true).commit();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the bottom bar's tab at position, which brings its page into view. */
    static MainActivity tab(MainActivity main, int position) {
        ((ViewGroup) main.findViewById(R.id.ll_tabs)).getChildAt(position).performClick();
        return main;
    }

    static Intent next(Activity from, Class<? extends Activity> expected) {
        // Each call removes the intent it returns from the queue, so calls must follow the taps
        // that started screens, in the same order.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static <T extends Activity> T open(Activity from, Class<T> expected) {
        // Building with the captured intent gives the new screen the same extras a real launch
        // would.
        return Robolectric.buildActivity(expected, next(from, expected)).setup().get();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }
}
