/*
 * Immutable pair of an int code and its text, set once in the constructor.
 */
package app.model2;

public final class Tag {
    public final int code;
    public final String text;

    public Tag(int code, String text){
        this.code = code;
        this.text = text;
    }
}
