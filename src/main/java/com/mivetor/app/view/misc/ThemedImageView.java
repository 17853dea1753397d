/*
 * Takes the theme tinter at construction and, on each attach, asks for the accent colour, handing
 * its current drawable along in a CallbackDispatcher.
 */
package com.mivetor.app.view.misc;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import app.dispatch.CallbackDispatcher;

/**
 * An image tinted with the theme's accent colour (CallbackDispatcher case 24).
 */
public class ThemedImageView extends AppCompatImageView {

    public static final int DEFAULT_COLOR = 0;

    public final ThemeColorManager tinter;

    public ThemedImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        tinter = ThemedViews.tinter(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Without a drawable there is nothing to tint, so no colour is fetched. An image set after
        // attaching gets no fetch until the next attach.
        if (getDrawable() != null) {
            tinter.fetchColor(getContext(), ColorRole.ACCENT, DEFAULT_COLOR, new CallbackDispatcher(this, 24, getDrawable()));
        }
    }
}
