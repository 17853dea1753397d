/*
 * Pairs each change operation constant with the string held in value.
 */
package app.course;

public enum ChangeOperation {
    ADD("add"),
    REMOVE("remove"),
    $UNKNOWN("$UNKNOWN");
    
    public final String value;

    ChangeOperation(String str) {
        this.value = str;
    }
}
