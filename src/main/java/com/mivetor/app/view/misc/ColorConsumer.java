/*
 * Turns each theme emission into a single color for one role and passes it to the wrapped
 * consumer. The color is worked out by ThemeColorManager.resolveColor, and the role and fallback
 * resource come from the constructor.
 */
package com.mivetor.app.view.misc;

import android.content.Context;

import com.mivetor.app.models.other.DynamicTheme;

import app.reactive.ValueHolder;

public final class ColorConsumer implements io.reactivex.functions.Consumer {
    public final ThemeColorManager manager;
    public final io.reactivex.functions.Consumer consumer;
    public final Context context;
    public final ColorRole slot;
    /**
     * A color resource id that is used only when the theme has no color for the role; 0 or any
     * negative value means no fallback, and the result is then 0.
     */
    public final int fallbackColor;

    public ColorConsumer(ThemeColorManager manager, io.reactivex.functions.Consumer consumer, Context context, ColorRole slot, int fallbackColor) {
        this.manager = manager;
        this.consumer = consumer;
        this.context = context;
        this.slot = slot;
        this.fallbackColor = fallbackColor;
    }

    @Override
    public final void accept(Object o) throws Exception {
        // The emission must be a ValueHolder of DynamicTheme; any other type fails here with a
        // ClassCastException.
        ValueHolder<DynamicTheme> holder = (ValueHolder<DynamicTheme>) o;
        // The int result is boxed so that it can go to the untyped consumer.
        Integer color = ThemeColorManager.resolveColor(this.context, holder, this.slot, this.fallbackColor);
        this.consumer.accept(color);
    }
}
