package app.model2;

/**
 * One program setting as the app defines it: its id and the string resources of its title and
 * (optional, 0 = none) description.
 */
public final class SettingDefinition {
    public final String id;
    public final int titleRes;
    public final int descriptionRes;

    public SettingDefinition(String id, int titleRes, int descriptionRes) {
        this.id = id;
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }
}
