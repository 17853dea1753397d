package app.model2;

/**
 * A program setting row with its texts resolved; the description may be null.
 */
public final class SettingItem {
    public final String id;
    public final String title;
    public final String description;

    public SettingItem(String id, String title, String description) {
        this.id = id;
        this.title = title;
        this.description = description;
    }
}
