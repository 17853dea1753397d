package control;

/** The UI-trace module's holder object; touching INSTANCE initialises it before traces start. */
public final class OSProvider {
    public static final OSProvider INSTANCE = new OSProvider();

    private OSProvider() {
    }
}
