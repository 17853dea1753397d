package app.tracking;

/**
 * The process-wide subscription the SDK core ends when it stops.
 */
public final class SubscriptionHolder {
    public static volatile Subscription subscription;

    private SubscriptionHolder() {
    }
}
