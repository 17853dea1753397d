package feed;

import java.util.ArrayList;
import java.util.List;

/**
 * Retry state of the app's queries: the actions whose query failed for good and those being
 * retried. CombineFunctions kind 14 turns the two lists into one RetryState, FAILED taking precedence.
 */
public final class RetryStatusTracker {
    public final List<Object> failedActions = new ArrayList<>();
    public final List<Object> retryingActions = new ArrayList<>();

    public enum RetryState {
        NONE,
        RETRYING,
        FAILED
    }
}
