package app.view;

/**
 * The cache mode ViewHolderCache.reset looks up by number; the mode number is passed on as it is.
 */
public final class ViewCacheMode {

    private ViewCacheMode() {
    }

    public static int resolve(int mode) {
        return mode;
    }
}
