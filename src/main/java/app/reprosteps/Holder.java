/*
 * Lazily creates one shared Holder on first getInstance call; its value is set once, in the
 * private constructor.
 */
package app.reprosteps;

final public class Holder {

    public static Holder getInstance() {
        if (instance == null) {
            instance = new Holder();
        }
        return instance;
    }

    private Holder() {
        value = "";
    }

    public static Holder instance;

    public final String value;
}
