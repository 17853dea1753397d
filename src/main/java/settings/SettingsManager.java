package settings;

/** Fetches the events SDK's app settings; its callback type is implemented by the merged dispatcher. */
public final class SettingsManager {
    private SettingsManager() {
    }

    public interface Callback {
    }
}
