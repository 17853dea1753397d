package playservices;

/**
 * Tells whether the Google Play in-app review library is present in the running app, so the
 * review flow is only started where it can run.
 */
public final class PlayServicesChecker {
    private PlayServicesChecker() {
    }

    public static boolean isAvailable() {
        try {
            Class.forName("com.google.android.play.core.review.ReviewManagerFactory");
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
