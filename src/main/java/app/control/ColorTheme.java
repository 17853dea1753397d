package app.control;

/**
 * The SDK screens' colour theme.
 */
public enum ColorTheme {
    InstabugColorThemeLight,
    InstabugColorThemeDark
}
