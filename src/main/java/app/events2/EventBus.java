package app.events2;

import androidx.annotation.NonNull;

import app.di3.ServiceLocator;

import app.events.EventActor;
import app.events.EventExecutor;
import app.events.SubscribeTask;
import app.events.Subscriber;
import app.events.Subscription;

import kotlin.jvm.internal.Intrinsics;

/**
 * A basic event bus class.
 * <p>
 * Publish an event using {@link #publish}. Use {@link #subscribe} to receive events published to this bus.
 */
public class EventBus<T> {
  @NonNull
  public final EventBusImpl dispatcher = new EventBusImpl<T>();

  public <E extends T> void publish(@NonNull E event) {
    dispatcher.post(event);
  }

  @NonNull
  public Subscription subscribe(@NonNull final Subscriber<T> subscriber) {
    final EventActor actor = this.dispatcher;
    final ServiceLocator serviceLocator = ServiceLocator.instance;
    EventExecutor.INSTANCE.execute(new SubscribeTask(actor, subscriber));
    final Object subscription = actor.subscriptions.get(subscriber);
    Intrinsics.checkNotNull(subscription);
    return (Subscription) subscription;
  }
}
