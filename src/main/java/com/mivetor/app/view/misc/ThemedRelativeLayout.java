/*
 * Reads its background resource, 0 when none is given, and takes the theme tinter. It requests the
 * accent colour once per attach, passing its background drawable in a CallbackDispatcher.
 */
package com.mivetor.app.view.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import app.dispatch.CallbackDispatcher;

/**
 * A layout whose background follows the theme's accent colour (CallbackDispatcher case 26).
 */
public class ThemedRelativeLayout extends RelativeLayout {

    public static final int DEFAULT_COLOR = 0;

    /**
     * There is no setter or reapply for backgroundStyle here, so a change made after attaching
     * only takes effect on the next attach.
     */
    public FillType backgroundStyle = FillType.BACKGROUND;
    public final int backgroundRes;
    public final ThemeColorManager tinter;

    public ThemedRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        backgroundRes = ThemedViews.resource(attrs, "background", 0);
        tinter = ThemedViews.tinter(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        tinter.fetchColor(getContext(), ColorRole.ACCENT, DEFAULT_COLOR, new CallbackDispatcher(this, 26, getBackground()));
    }
}
