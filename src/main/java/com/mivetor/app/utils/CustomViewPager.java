/*
 * ViewPager whose swiping can be switched off. While swipingEnabled is false, it neither
 * intercepts nor handles touches, so drags never move the page. Swiping starts enabled.
 */
package com.mivetor.app.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    public boolean swipingEnabled;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.swipingEnabled = true;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.swipingEnabled) {
            return super.onInterceptTouchEvent(event);
        }
        // Returning false leaves the event to the child views instead of starting a page drag.
        return false;
    }

    @Override public final boolean onTouchEvent(MotionEvent event) {
        if (this.swipingEnabled) {
            return super.onTouchEvent(event);
        }
        return false;
    }

    public void setSwipingEnabled(boolean swipingEnabled) {
        this.swipingEnabled = swipingEnabled;
    }
}
