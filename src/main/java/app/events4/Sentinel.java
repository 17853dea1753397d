/*
 * Declares an ApiError subclass with an optional message; loading the class builds one throwaway
 * Companion instance.
 */
package app.events4;

public final class Sentinel extends ApiError {
    static {
        new Companion(0);
    }

    public Sentinel() {}

    public Sentinel(String message) {
        super(message);
    }

    public static final class Companion {
        public Companion(int marker) {
            this();
        }

        private Companion() {}
    }
}
