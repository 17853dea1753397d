/*
 * Sort directions, each carrying its lowercase rawValue; $UNKNOWN keeps its name.
 */
package app.course;

public enum SortOrder {

    ASC("asc"),

    DESC("desc"),

    $UNKNOWN("$UNKNOWN"),
    ;

    public final String rawValue;

    SortOrder(String rawValue) {
        this.rawValue = rawValue;
    }


}
