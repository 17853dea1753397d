package com.mivetor.app.view.misc;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mivetor.app.R;

import app.dispatch.CallbackDispatcher;

/**
 * A text view coloured from the theme by its role (CallbackDispatcher case 27).
 */
public class ThemedTextView extends AppCompatTextView {

    public static final int DEFAULT_COLOR = 0;

    public ColorRole colorRole = ColorRole.ACCENT;
    public FillType textStyle = FillType.NONE;
    public boolean autoContrast = false;
    public int textColorRes;
    public int backgroundRes;
    public final ThemeColorManager tinter;

    public ThemedTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textColorRes = ThemedViews.resource(attrs, "textColor", R.color.primaryTextColor);
        backgroundRes = ThemedViews.resource(attrs, "background", 0);
        tinter = ThemedViews.tinter(context);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        applyTheme();
    }

    public void setFillType(FillType fillType) {
        textStyle = fillType;
        applyTheme();
    }

    public void setDefaultTextColor(int colorRes) {
        textColorRes = colorRes;
        applyTheme();
    }

    // The colour itself (the right drawer's rows pass ContextCompat.getColor(...)), not a resource.
    // backgroundRes stays a resource: the theme's colours (CallbackDispatcher 27) set it as one.
    public void setDefaultBackground(int color) {
        setBackgroundColor(color);
        applyTheme();
    }

    public void applyTheme() {
        tinter.fetchColors(getContext(), new CallbackDispatcher(this, 27, getBackground()));
    }
}
