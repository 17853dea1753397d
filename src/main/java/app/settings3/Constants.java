/*
 * Holds defaultValue, fixed at 0 during static initialization, which also builds one throwaway
 * instance.
 */
package app.settings3;

public final class Constants {

    public static final int defaultValue;

    static {
        defaultValue = 0;
        new Constants();
    }

    private Constants() {
    }
}
