/*
 * Gives each manual review mode a lowercase rawValue; ContentItemWriter sends that string.
 */
package app.course;

public enum ManualReviewMode {

    RATING("rating"),

    NORATING("norating"),

    HIDE("hide"),

    $UNKNOWN("$UNKNOWN"),
    ;

    public final String rawValue;

    ManualReviewMode(String rawValue) {
        this.rawValue = rawValue;
    }


}
