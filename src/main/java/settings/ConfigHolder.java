package settings;

/**
 * The app settings the events SDK fetched for an app id; autoInitEnabled says whether the SDK may
 * start itself for that app.
 */
public final class ConfigHolder {

    public final String appId;
    public final boolean autoInitEnabled;

    public ConfigHolder(String appId, boolean autoInitEnabled) {
        this.appId = appId;
        this.autoInitEnabled = autoInitEnabled;
    }
}
