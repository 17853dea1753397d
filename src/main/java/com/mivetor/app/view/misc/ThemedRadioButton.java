/*
 * Takes the theme tinter at construction and, on each attach to a window, fetches the theme
 * colours through an ActionRunnable that carries this radio button. colorKey and defaultColor are
 * public fields, starting as the accent role and a blue resource.
 */
package com.mivetor.app.view.misc;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.ActionRunnable;

/**
 * A radio button tinted with the theme colour of its key (ActionRunnable case 25).
 */
public class ThemedRadioButton extends AppCompatRadioButton {

    public ColorRole colorKey = ColorRole.ACCENT;
    public final int defaultColor = R.color.listen_blue;
    public final ThemeColorManager tinter;

    public ThemedRadioButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        tinter = ThemedViews.tinter(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Each attach starts a new fetch, so a button added to a window again is tinted again.
        tinter.fetchColors(getContext(), new ActionRunnable(25, this));
    }
}
