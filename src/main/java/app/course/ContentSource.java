/*
 * Pairs each content source constant with its lowercase string and maps strings back to constants.
 */
package app.course;

public enum ContentSource {
    MIVETOR("mivetor"),
    SCORM("scorm"),
    IMPORTED_UNDISTRIBUTABLE("imported_undistributable"),
    $UNKNOWN("$UNKNOWN");
    
    public final String value;

    /**
     * Case-sensitive linear scan over all constants. Null or unmatched input, such as "SCORM",
     * returns $UNKNOWN rather than throwing.
     */
    public static ContentSource fromValue(String str) {
        for (ContentSource contentSource : values()) {
            if (contentSource.value.equals(str)) {
                return contentSource;
            }
        }
        return $UNKNOWN;
    }

    ContentSource(String str) {
        this.value = str;
    }
}
