package com.mivetor.app.view.misc;

/**
 * Which colour of the dynamic theme a view asks for (ThemeColorManager.resolveColor).
 */
public enum ColorRole {
    BACKGROUND,
    PRIMARY,
    ACCENT
}
