package app.events4;

/**
 * A request whose upload progress is reported: the callback it was made with, and the kind of
 * callback that wants progress (PostThrottle posts onProgress to it at most once per advance).
 */
public final class ReproEventProcessor {
    public Callback callback;

    /** What a request calls back when it completes. */
    public interface Callback {
    }

    /** A callback that also hears the upload's progress. */
    public interface RunnableTask extends Callback {
        void onProgress();
    }
}
