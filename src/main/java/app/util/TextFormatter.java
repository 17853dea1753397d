package app.util;

/**
 * Display text for keys that arrive in their stored form.
 */
public final class TextFormatter {
    private TextFormatter() {
    }

    /** A category key as a label: "soft_skills" reads "Soft skills"; null reads "". */
    public static String formatCategory(String category) {
        if (category == null) {
            return "";
        }
        return StringUtils.toTitle(category.replace('_', ' ').replace('-', ' '));
    }
}
