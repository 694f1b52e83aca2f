/*
 * A ViewPager whose swiping can be switched off: while setNoScroll(true) is in effect, touch
 * handling and interception both return false, so drags never move pages. setCurrentItem still
 * changes pages from code.
 */
package com.ralviren.melon.nintyseven.View;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {
    private boolean scrollDisabled = false;

    public NoScrollViewPager(Context context) {
        super(context);
    }

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setNoScroll(boolean noScroll) {
        this.scrollDisabled = noScroll;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                // A move and every other action follow the same rule: with scrolling disabled, the
                // event never reaches ViewPager and is reported as unhandled.
                return !scrollDisabled && super.onTouchEvent(event);
        }

        return !scrollDisabled && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !scrollDisabled && super.onInterceptTouchEvent(event);
    }

    @Override
    public void setCurrentItem(int item, boolean smoothScroll) {
        super.setCurrentItem(item, smoothScroll);
    }

    @Override
    public void setCurrentItem(int item) {
        // The one-argument form always jumps straight to the page, whereas ViewPager's own version
        // may animate.
        super.setCurrentItem(item, false);
    }
}
