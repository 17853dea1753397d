package events;

/**
 * Something that watches the SDK's analytics events (screenshots taken or dropped, and the like).
 */
public interface Monitor {
    void onAnalyticsEvent(Object event);
}
