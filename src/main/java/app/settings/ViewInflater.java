package app.settings;

/**
 * The capture settings the masking collector reads: whether windows that Compose opens (dialogs,
 * modal bottom sheets) are captured with the activity's own windows.
 */
public final class ViewInflater {

    private static ViewInflater instance;

    /** Off until set: Compose dialog and bottom-sheet windows are left out of a capture. */
    public boolean shouldAttachComposeWindows;

    /** On until the prompt's presenter is made: whether the SDK's shared inflater cache is used. */
    public boolean cacheEnabled = true;

    public static synchronized ViewInflater getInstance() {
        if (instance == null) {
            instance = new ViewInflater();
        }
        return instance;
    }
}
