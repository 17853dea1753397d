package app.eventsource;

/**
 * A source of events that a BaseEventHandler subscribes to as its upstream; the handler takes it
 * as the app.events2.EventBus it is.
 */
public interface ObservableSource<T> {
}
