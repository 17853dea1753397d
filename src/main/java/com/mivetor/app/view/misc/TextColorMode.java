package com.mivetor.app.view.misc;

/**
 * Whether a themed switch keeps its text colour or blends it with the theme background.
 */
public enum TextColorMode {
    DEFAULT,
    BACKGROUND_BLENDED
}
