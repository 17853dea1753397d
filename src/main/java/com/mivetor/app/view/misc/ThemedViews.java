package com.mivetor.app.view.misc;

import android.content.Context;
import android.util.AttributeSet;

import com.mivetor.app.view.mivetor.Mivetor;

/**
 * What the themed widgets share: the theme colour source and the resources named in the layout.
 */
final class ThemedViews {

    static final String ANDROID_NS = "http://schemas.android.com/apk/res/android";

    private ThemedViews() {
    }

    static ThemeColorManager tinter(Context context) {
        return ((Mivetor) context.getApplicationContext()).getComponent().createMiscPresenter();
    }

    /** The resource id the layout gives an android: attribute, or the fallback. */
    static int resource(AttributeSet attrs, String name, int fallback) {
        return attrs == null ? fallback : attrs.getAttributeResourceValue(ANDROID_NS, name, fallback);
    }
}
