/*
 * A RelativeLayout that reports every touch as handled, so touches that reach it do not pass
 * through to views behind it, and that reports no click from performClick.
 */
package com.mivetor.app.view.views.other;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

public class CustomTouchView extends RelativeLayout {

    public CustomTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(WorkspaceItemMarker workspaceItemMarker) {
    }

    // Consumes every touch event
    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            default:
                return true;
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public final boolean performClick() {
        // Returns false without calling super, so no click listener runs from here.
        return false;
    }
}
