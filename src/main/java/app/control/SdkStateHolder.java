/*
 * Lazily created single holder of the SDK feature state, which starts as BUILDING until setEnabled
 * switches it to ENABLED or DISABLED.
 */
package app.control;

public final class SdkStateHolder {

    private SdkStateHolder() {
        this.state = FeatureState2.BUILDING;
    }

    public static SdkStateHolder instance;
    public FeatureState2 state;

    public void setEnabled(boolean enabled) {
        state = enabled ? FeatureState2.ENABLED : FeatureState2.DISABLED;
    }
    
    /**
     * Synchronized so concurrent first calls create only one instance.
     */
    public static synchronized SdkStateHolder getInstance() {

        if (instance == null) {
            instance = new SdkStateHolder();
        }
        return instance;
    }
}
