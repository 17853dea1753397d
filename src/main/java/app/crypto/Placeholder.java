/*
 * Single shared instance with a private constructor; BitUtils.sentinel starts out pointing at it.
 */
package app.crypto;

public final class Placeholder {
    public static final Placeholder instance = new Placeholder();

    private Placeholder() {

    }

}
