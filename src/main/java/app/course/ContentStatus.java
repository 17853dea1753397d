/*
 * Maps each content status constant to a lowercase rawValue string; $UNKNOWN keeps its own name.
 */
package app.course;

public enum ContentStatus {

    DRAFT("draft"),

    PIPELINE("pipeline"),

    READY("ready"),

    LIVE("live"),

    ARCHIVED("archived"),

    $UNKNOWN("$UNKNOWN"),
    ;

    public final String rawValue;

    ContentStatus(String rawValue) {
        this.rawValue = rawValue;
    }


}
