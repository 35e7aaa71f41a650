/*
 * Keeps one static timestamp shared by every caller, so any two guarded taps count against the
 * same interval.
 */
package core.base.app.utils.click;

import android.os.SystemClock;

/**
 * Drops a tap that follows the last accepted one within MIN_CLICK_INTERVAL.
 */
public final class FastClickGuard {
    private static final long MIN_CLICK_INTERVAL = 500;
    /** Starts one interval back, so the first tap is never a repeat. */
    private static long lastClickTime = -MIN_CLICK_INTERVAL;

    private FastClickGuard() {
    }

    public static boolean isFastClick() {
        long now = SystemClock.elapsedRealtime();
        long sinceLast = now - lastClickTime;
        // A clock that has not moved on since the last tap, or was set back, gives no interval
        // to judge, so the tap goes through.
        if (sinceLast > 0 && sinceLast < MIN_CLICK_INTERVAL) {
            // A dropped tap leaves lastClickTime alone, so the window runs from the last accepted
            // tap: accepted at 1000, dropped at 1100, accepted at 1500.
            return true;
        }
        lastClickTime = now;
        return false;
    }
}
