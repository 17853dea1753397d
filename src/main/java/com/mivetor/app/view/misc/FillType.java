package com.mivetor.app.view.misc;

/**
 * How a themed view uses its theme colour (CallbackDispatcher cases 23 to 27 switch on the
 * ordinal): fill the background, outline it, fill it with a contrast shade, tint the text, or
 * ignore the theme.
 */
public enum FillType {
    BACKGROUND,
    BORDER,
    SHADE,
    TEXT,
    NONE
}
