/*
 * Maps the string labels of course levels to constants, with $UNKNOWN as the fallback.
 */
package app.course;

public enum CourseLevel {
    BASIC("basic"),
    INTERMEDIATE("intermediate"),
    ADVANCED("advanced"),
    UNIVERSAL("universal"),
    $UNKNOWN("$UNKNOWN");

    public final String label;

    private CourseLevel(String label) {
        this.label = label;
    }

    /**
     * This is a linear, case-sensitive scan. A null or unmatched label, such as "Basic", returns
     * $UNKNOWN.
     */
    public static CourseLevel fromLabel(String label) {
        CourseLevel[] levels = values();
        int count = levels.length;

        for(int index = 0; index < count; ++index) {
            CourseLevel e = levels[index];
            if (e.label.equals(label)) {
                return e;
            }
        }

        return $UNKNOWN;
    }
}
