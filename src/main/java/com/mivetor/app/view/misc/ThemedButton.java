/*
 * Reads its text and background colour resources from the layout attributes, falling back to white
 * and a blue resource. It asks the theme tinter for the accent colour each time it attaches to a
 * window and each time setFillType changes the fill type. The reply goes to a CallbackDispatcher
 * that carries the button and its background drawable as it was at request time.
 */
package com.mivetor.app.view.misc;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

import com.mivetor.app.R;

import app.dispatch.CallbackDispatcher;

/**
 * A button drawn in the theme's accent colour (CallbackDispatcher case 23).
 */
public class ThemedButton extends AppCompatButton {

    public static final int DEFAULT_COLOR = 0;

    /**
     * Defaults to filling the background; setFillType changes it and reapplies the theme at once.
     */
    public FillType buttonStyle = FillType.BACKGROUND;
    public final int textColorRes;
    public final int backgroundColorRes;
    public final ThemeColorManager tinter;

    public ThemedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        textColorRes = ThemedViews.resource(attrs, "textColor", R.color.white);
        backgroundColorRes = ThemedViews.resource(attrs, "background", R.color.listen_blue);
        tinter = ThemedViews.tinter(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyTheme();
    }

    public void setFillType(FillType fillType) {
        buttonStyle = fillType;
        applyTheme();
    }

    public void applyTheme() {
        // getBackground is read when the request is made, so if the background drawable is
        // replaced later, the newer drawable is not the one handed over.
        tinter.fetchColor(getContext(), ColorRole.ACCENT, DEFAULT_COLOR, new CallbackDispatcher(this, 23, getBackground()));
    }
}
