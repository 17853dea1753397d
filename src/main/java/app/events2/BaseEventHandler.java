/*
 * Event bus that takes events from an upstream bus and hands each one to handleEvent, where
 * subclasses can turn them into OUT events on this bus.
 */
package app.events2;

import androidx.annotation.NonNull;

import app.eventsource.ObservableSource;

import app.events.CompositeSubscription;
import app.events.Subscriber;
import app.events.Subscription;

public abstract class BaseEventHandler<IN, OUT> extends EventBus<OUT> {
  @NonNull
  public final EventBus<IN> upstream;

  public abstract void handleEvent(@NonNull final IN event);

  @NonNull
  @Override
  public final Subscription subscribe(@NonNull final Subscriber<OUT> subscriber) {
    // Each subscribe call registers the subscriber on this bus and attaches a new handler to
    // upstream, and returns both subscriptions grouped in one composite.
    final CompositeSubscription group = new CompositeSubscription();
    group.add(super.subscribe(subscriber));
    final Subscriber<IN> handler = new Subscriber<IN>() {
      @Override
      public final void onEvent(@NonNull final IN in) {
        handleEvent(in);
      }
    };
    group.add(upstream.subscribe(handler));
    return group;
  }

  public BaseEventHandler(@NonNull final ObservableSource upstream) {
    // The cast is unchecked; an upstream that is not an EventBus throws ClassCastException here.
    this.upstream = (EventBus<IN>) upstream;
  }
}
