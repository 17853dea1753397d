/*
 * Enumerates achievement kinds; each constant stores its raw string in rawValue, lowercase except
 * for $UNKNOWN.
 */
package app.course;

public enum AchievementType {
    DAILY("daily"),
    STREAK("streak"),
    UNLOCKED("unlocked"),
    $UNKNOWN("$UNKNOWN");
    
    public final String rawValue;

    private AchievementType(String rawValue) {
        this.rawValue = rawValue;
    }
}
