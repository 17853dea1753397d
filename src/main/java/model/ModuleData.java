package model;

/**
 * One module's value for a session, sent under the module's key.
 */
public final class ModuleData {
    public final String key;
    public final Object data;

    public ModuleData(String key, Object data) {
        this.key = key;
        this.data = data;
    }
}
