/*
 * Works out theme colors for the color roles, and fetches the theme for callers through the
 * injected service. Each fetch first clears the earlier subscriptions in the shared
 * CompositeDisposable, so a new fetchColor or fetchColors call drops any fetch still pending.
 * Emissions go to ColorConsumer or ColorMapConsumer, which call resolveColor, and errors go to
 * ErrorConsumer.
 */
package com.mivetor.app.view.misc;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import app.reactive.ValueHolder;
import app.signature.SignatureFetcher;
import com.mivetor.app.models.other.DynamicTheme;
import androidx.core.content.ContextCompat;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import javax.inject.Inject;

/**
 * Resolves theme colors from the dynamic theme, falling back to color resources.
 */
public final class ThemeColorManager {

    public final SignatureFetcher service;
    /**
     * Holds the live fetch subscription; it is cleared by dispose and by the start of each fetch.
     */
    public final CompositeDisposable disposables;

    @Inject
    public ThemeColorManager(SignatureFetcher service, CompositeDisposable disposables) {
        this.service = service;
        this.disposables = disposables;
    }

    /**
     * Gives the theme's color string for the role when the holder has a value and that string is
     * not empty. Otherwise it gives the fallback color resource when fallbackColor is above 0, and
     * otherwise 0.
     */
    public static int resolveColor(Context context, ValueHolder<DynamicTheme> holder, ColorRole slot, int fallbackColor) {
        int resolved = 0;
        switch (slot) {
            case BACKGROUND:
                if (holder.value != null && !TextUtils.isEmpty(holder.value.getBackgroundColor())) {
                    // For example, a background of "#FF0000" gives 0xFFFF0000; Color.parseColor
                    // throws IllegalArgumentException on a string it cannot parse.
                    return Color.parseColor(holder.value.getBackgroundColor());
                }
                // fallbackColor is read as a color resource id and is looked up only when
                // positive.
                if (fallbackColor > 0) {
                    resolved = ContextCompat.getColor(context, fallbackColor);
                }
                break;
            case PRIMARY:
                if (holder.value != null && !TextUtils.isEmpty(holder.value.getPrimaryColor())) {
                    return Color.parseColor(holder.value.getPrimaryColor());
                }
                if (fallbackColor > 0) {
                    resolved = ContextCompat.getColor(context, fallbackColor);
                }
                break;
            case ACCENT:
                if (holder.value != null && !TextUtils.isEmpty(holder.value.getAccentColor())) {
                    return Color.parseColor(holder.value.getAccentColor());
                }
                if (fallbackColor > 0) {
                    resolved = ContextCompat.getColor(context, fallbackColor);
                }
                break;
        }
        // Reached with 0 when no theme color and no fallback exist, or when the role is not one of
        // the three cases above.
        return resolved;
    }

    /**
     * clear disposes of the current subscriptions but keeps the container usable, so later fetches
     * can still add to it.
     */
    public final void dispose() {
        disposables.clear();
    }

    public final void fetchColor(Context context,
                           ColorRole slot,
                           int fallbackColor,
                           io.reactivex.functions.Consumer<Integer> consumer) {
        // This clears the earlier subscription first, so only the latest request delivers a color.
        dispose();
        Disposable disposable = service.fetchSignature()
                .subscribe(
                        new ColorConsumer(this, consumer, context, slot, fallbackColor),
                        new ErrorConsumer(this, 0)
                );
        // Kept so that the next fetch or dispose can cancel this subscription.
        disposables.add(disposable);
    }

    /**
     * Hands the consumer a map of all three role colors; the map has no fallback resources, so
     * missing colors are 0.
     */
    public final void fetchColors(Context context, io.reactivex.functions.Consumer consumer) {
        dispose();
        Disposable disposable = service.fetchSignature()
                .subscribe(
                        new ColorMapConsumer(this, context, consumer),
                        new ErrorConsumer(this, 1)
                );
        disposables.add(disposable);
    }
}
