/*
 * Enumerates product features; REWARDS maps to the raw string rewards via rawValue.
 */
package app.course;

public enum ProductFeature {
    REWARDS("rewards"),
    $UNKNOWN("$UNKNOWN");
    
    public final String rawValue;

    private ProductFeature(String rawValue) {
        this.rawValue = rawValue;
    }
}
