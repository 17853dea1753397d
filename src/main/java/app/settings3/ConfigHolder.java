/*
 * Stateless singleton whose only instance, INSTANCE, is created when the class loads.
 */
package app.settings3;

public final class ConfigHolder {

    public static final ConfigHolder INSTANCE = new ConfigHolder();

    private ConfigHolder() {
    }
}
