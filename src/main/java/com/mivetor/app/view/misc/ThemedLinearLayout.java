/*
 * Reads its background resource from the layout attributes, 0 when none is given, and takes the
 * theme tinter. It requests the accent colour on attach and again whenever setFillType changes
 * backgroundStyle, passing its background drawable from the time of the request.
 */
package com.mivetor.app.view.misc;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import app.dispatch.CallbackDispatcher;

/**
 * A layout whose background follows the theme's accent colour (CallbackDispatcher case 25).
 */
public class ThemedLinearLayout extends LinearLayout {

    public static final int DEFAULT_COLOR = 0;

    public FillType backgroundStyle = FillType.BACKGROUND;
    public final int backgroundRes;
    public final ThemeColorManager tinter;

    public ThemedLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Resource id 0 is the usual Android marker for no resource, used here when the layout
        // sets no background.
        backgroundRes = ThemedViews.resource(attrs, "background", 0);
        tinter = ThemedViews.tinter(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyTheme();
    }

    /**
     * Reapplies at once, so the new style shows without the layout having to attach again.
     */
    public void setFillType(FillType fillType) {
        backgroundStyle = fillType;
        applyTheme();
    }

    public void applyTheme() {
        tinter.fetchColor(getContext(), ColorRole.ACCENT, DEFAULT_COLOR, new CallbackDispatcher(this, 25, getBackground()));
    }
}
