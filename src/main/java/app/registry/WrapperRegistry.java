package app.registry;

import app.settings5.ScaledLimits;
import filter.MultiRoleWrapper;

/**
 * The store limits every APM store shares: the configured limit scaled to the device.
 */
public final class WrapperRegistry {
    private static MultiRoleWrapper wrapper;

    public static synchronized MultiRoleWrapper getWrapper() {
        if (wrapper == null) {
            wrapper = new MultiRoleWrapper(new ScaledLimits());
        }
        return wrapper;
    }
}
