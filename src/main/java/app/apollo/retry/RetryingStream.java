package app.apollo.retry;

import com.apollographql.apollo.ApolloSubscriptionCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.exception.ApolloException;
import com.apollographql.apollo.internal.subscription.ApolloSubscriptionTerminatedException;
import com.apollographql.apollo.internal.RealApolloSubscriptionCall;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;

import app.adapters.SuccessConsumer;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Keeps an Apollo subscription open and retries it after connection errors.
 */
public final class RetryingStream<T> {

	public final AtomicInteger retryCount = new AtomicInteger();
	public final ApolloSubscriptionCall<T> query;
	public final String name;

	public RetryingStream(ApolloSubscriptionCall<T> query, String name) {
		this.query = query;
		this.name = name;
	}

	public final Observable<Response<T>> load() {
		// Deferring builds a fresh subscription from the call on each resubscribe triggered by
		// retryWhen.
		// Apollo hands each message to a thread of its dispatcher pool, so two can arrive at once: a
		// serialized emitter passes on both (Rx2Apollo's latest-only emitter dropped one of them).
		return Observable.defer(() -> Observable.<Response<T>>create(emitter -> {
							 ObservableEmitter<Response<T>> serial = emitter.serialize();
							 ApolloSubscriptionCall<T> call = query.clone();
							 serial.setCancellable(call::cancel);
							 call.execute(new ApolloSubscriptionCall.Callback<T>() {
								 @Override public void onResponse(Response<T> response) { serial.onNext(response); }
								 @Override public void onFailure(ApolloException e) { serial.tryOnError(e); }
								 @Override public void onCompleted() { serial.onComplete(); }
								 @Override public void onTerminated() { serial.tryOnError(new ApolloSubscriptionTerminatedException("Subscription server unexpectedly terminated connection")); }
								 @Override public void onConnected() { }
							 });
						 }))
						 .doOnEach(new SwitchingCallbackAdapter(1, this))
						 .filter(new SuccessConsumer(28))
						 .retryWhen(new RetryWhenHandler(this, 0));
	}
}
