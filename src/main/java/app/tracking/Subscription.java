package app.tracking;

/**
 * A subscription of the SDK core that it ends on stop.
 */
public interface Subscription {
    void dispose();
}
