package nonfatals;

/**
 * The SDK's note of where a non-fatal came from (CallbackAdapter kind 2 hands it the caller's
 * source file name before reporting): the latest file name is kept for the report.
 */
public final class NonFatalSource {
    public static volatile String lastFileName;

    private NonFatalSource() {
    }

    public static void a(String fileName) {
        lastFileName = fileName;
    }
}
