/*
 * Takes the theme tinter for its context when constructed and, on each attach to a window, fetches
 * the theme colours through an ActionRunnable that carries this check box. colorKey and
 * defaultColor are public fields on the box, starting as the accent role and a blue resource.
 */
package com.mivetor.app.view.misc;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.ActionRunnable;

/**
 * A check box tinted with the theme colour of its key (ActionRunnable case 24).
 */
public class ThemedCheckbox extends AppCompatCheckBox {

    public ColorRole colorKey = ColorRole.ACCENT;
    public final int defaultColor = R.color.listen_blue;
    public final ThemeColorManager tinter;

    public ThemedCheckbox(Context context, AttributeSet attrs) {
        super(context, attrs);
        tinter = ThemedViews.tinter(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Runs on every attach, so a check box added to a window again fetches the colours again.
        tinter.fetchColors(getContext(), new ActionRunnable(24, this));
    }
}
