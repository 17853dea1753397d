/*
 * Enumerates user roles; rawValue holds the camel-case raw string, so SUPEREDITOR maps to
 * superEditor and INDEPENDENTEDITOR to independentEditor.
 */
package app.course;

public enum UserRole {
    ADMIN("admin"),
    SUPEREDITOR("superEditor"),
    SALES("sales"),
    PARTNER("partner"),
    EDITOR("editor"),
    PUBLISHER("publisher"),
    INDEPENDENTEDITOR("independentEditor"),
    $UNKNOWN("$UNKNOWN");
    
    public final String rawValue;

    private UserRole(String rawValue) {
        this.rawValue = rawValue;
    }
}
