/*
 * Holds three colour strings: background, primary and accent. They are fixed in the constructor
 * and stored as given, with no parsing or check of their format.
 */
package com.mivetor.app.models.other;

public class DynamicTheme {
    private final String backgroundColor;
    private final String primaryColor;
    private final String accentColor;

    public final String getAccentColor() {
        return this.accentColor;
    }

    public final String getBackgroundColor() {
        return this.backgroundColor;
    }

    public final String getPrimaryColor() {
        return this.primaryColor;
    }

    /**
     * Argument order is background, primary, accent, which differs from the alphabetical getter
     * order above.
     */
    public DynamicTheme(String backgroundColor, String primaryColor, String accentColor) {
        this.backgroundColor = backgroundColor;
        this.primaryColor = primaryColor;
        this.accentColor = accentColor;
    }
}
