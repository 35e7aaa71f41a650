/*
 * A ViewPager that ignores touch: noScroll is fixed at true, so both touch hooks return false
 * without calling the parent, swiping never changes pages, and only setCurrentItem moves between
 * them.
 */
package com.dornezo.refuseclas.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;
import kotlin.jvm.internal.Intrinsics;

public final class NoScrollViewPager extends ViewPager {

    private final boolean noScroll = true;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent arg0) {
        Intrinsics.checkNotNullParameter(arg0, "arg0");
        if (noScroll) {
            return false;
        }
        return super.onInterceptTouchEvent(arg0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent arg0) {
        Intrinsics.checkNotNullParameter(arg0, "arg0");
        if (noScroll) {
            return false;
        }
        return super.onTouchEvent(arg0);
    }

    /**
     * The one-argument form always jumps without the slide animation; callers who want animation
     * must use the two-argument form.
     */
    public void setCurrentItem(int item) {
        super.setCurrentItem(item, false);
    }

}
