package invocation.prompt;

/**
 * Exposes the theme color and style of the prompt dialog.
 */
public interface ThemeProvider {
    /**
     * Both values are plain ints; the interface sets no range or meaning for them.
     */
    int getThemeColor();
    int getStyle();
}
