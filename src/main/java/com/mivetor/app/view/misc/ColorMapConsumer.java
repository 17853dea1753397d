/*
 * Turns each theme emission into a map from role to color for the background, primary and accent
 * roles, and passes the map to the wrapped consumer. ThemeColorManager.fetchColors builds this
 * consumer and subscribes it to the theme fetch.
 */
package com.mivetor.app.view.misc;

import android.content.Context;

import com.mivetor.app.models.other.DynamicTheme;

import app.reactive.ValueHolder;

import java.util.HashMap;

public final class ColorMapConsumer implements io.reactivex.functions.Consumer {
    public final ThemeColorManager manager;
    public final Context context;
    public final io.reactivex.functions.Consumer consumer;
    public final int fallbackColor;

    public ColorMapConsumer(ThemeColorManager manager, Context context, io.reactivex.functions.Consumer consumer) {
        this.manager = manager;
        this.context = context;
        // Fixed at 0, so any role with no theme color maps to 0 and no color resource is ever
        // read.
        this.fallbackColor = 0;
        this.consumer = consumer;
    }

    @Override
    public final void accept(Object o) throws Exception {
        ValueHolder<DynamicTheme> holder = (ValueHolder<DynamicTheme>) o;
        // A new map is built for each emission, so the map the consumer received earlier is never
        // changed afterwards.
        HashMap<ColorRole, Integer> map = new HashMap<>();
        map.put(ColorRole.BACKGROUND, ThemeColorManager.resolveColor(this.context, holder, ColorRole.BACKGROUND, this.fallbackColor));
        map.put(ColorRole.PRIMARY, ThemeColorManager.resolveColor(this.context, holder, ColorRole.PRIMARY, this.fallbackColor));
        map.put(ColorRole.ACCENT, ThemeColorManager.resolveColor(this.context, holder, ColorRole.ACCENT, this.fallbackColor));
        this.consumer.accept(map);
    }
}
