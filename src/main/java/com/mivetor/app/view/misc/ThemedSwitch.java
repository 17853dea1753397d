/*
 * Takes the theme tinter at construction and, on each attach to a window, fetches the theme
 * colours through an ActionRunnable that carries this switch. The switch also carries colorKey,
 * defaultColor, textColorMode and contrastText as public fields, starting as the accent role, a
 * blue resource, DEFAULT and false.
 */
package com.mivetor.app.view.misc;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.ActionRunnable;

/**
 * A switch whose thumb (and, blended, text) follows the theme colour of its key (ActionRunnable case 26).
 */
public class ThemedSwitch extends SwitchCompat {

    public ColorRole colorKey = ColorRole.ACCENT;
    public final int defaultColor = R.color.listen_blue;
    public TextColorMode textColorMode = TextColorMode.DEFAULT;
    public boolean contrastText = false;
    public final ThemeColorManager tinter;

    public ThemedSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        tinter = ThemedViews.tinter(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        tinter.fetchColors(getContext(), new ActionRunnable(26, this));
    }
}
