package app.control;

/**
 * Default limits of the APM view tracking: how many records are kept per session.
 */
public final class ApmDefaults {
    public static final ApmDefaults DEFAULTS = new ApmDefaults(500);

    public final int storeLimit;

    public ApmDefaults(int storeLimit) {
        this.storeLimit = storeLimit;
    }
}
