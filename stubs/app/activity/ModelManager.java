// Stand-in for the Facebook SDK's on-device model manager (a sign-in service, which this build stands in for rather than rebuilds): no
// model is downloaded on this build, so a prediction has no result (null), which callers read as
// the label "none".
package app.activity;

public final class ModelManager {
    public static final ModelManager INSTANCE = new ModelManager();

    private ModelManager() {
    }

    public static String[] predict(Task task, float[][] dense, String[] texts) {
        return null;
    }

    /** The on-device tasks a model can run. */
    public enum Task {
        MTML_INTEGRITY_DETECT
    }
}
