package ip;

import com.instabug.bug.BugReporting;

/**
 * What the invocation gestures ask of the SDK's settings: whether any invocation event is set
 * (BugReporting keeps NONE out of its set, so an empty set means invocation is off).
 */
public final class FeatureFlags {
    public static boolean isInvocationEnabled() {
        return BugReporting.getInvocationEvents().length > 0;
    }
}
