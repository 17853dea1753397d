package settings;

/**
 * Limits for the threads kept in a crash or ANR report: at most getStartIndex() threads, and at
 * most getEndIndex() frames in each stack trace other than the crashing thread's.
 */
public interface CrashSettings {

    int getStartIndex();

    int getEndIndex();
}
