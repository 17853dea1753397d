package app.apollo.retry;

import com.apollographql.apollo.ApolloSubscriptionCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.internal.RealApolloSubscriptionCall;
import com.apollographql.apollo.rx2.Rx2Apollo;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;

import app.adapters.SuccessConsumer;

import io.reactivex.Observable;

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
		return Observable.defer(() -> Rx2Apollo.from(query).toObservable())
						 .doOnEach(new SwitchingCallbackAdapter(1, this))
						 .filter(new SuccessConsumer(28))
						 .retryWhen(new RetryWhenHandler(this, 0));
	}
}
