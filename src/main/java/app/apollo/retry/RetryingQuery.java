/*
 * Runs a one-off Apollo query as an Observable, with a 10-second response timer and up to three
 * retries that RetryFilter must approve. The subscribe and response hooks sit before retry, so
 * each resubscription restarts the timer and checks responses again. The three error hooks sit
 * after retry, so they see only the final failure.
 */
package app.apollo.retry;

import callbacks.RetryFilter;

import com.apollographql.apollo.ApolloCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.internal.RealApolloCall;
import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Same use case as RetryingStream but for a one off query
 */
public final class RetryingQuery<T> {

	/**
	 * Holds the current response timer; QueryEventHandler adds it here and clears it here.
	 */
	public final CompositeDisposable disposables = new CompositeDisposable();
	public final ApolloCall<T> query;

	public RetryingQuery(RealApolloCall query) {
		this.query = query;
	}

	public final Observable<Response<T>> load() {
		return Observable.defer(() -> Rx2Apollo.from(query))
				.doOnSubscribe(new QueryEventHandler(this, 0))
				.doOnNext(new QueryEventHandler(this, 1))
				.retry(3L, new RetryFilter(5, this))
				.doOnError(new QueryEventHandler(this, 2))
				.doOnError(new QueryEventHandler(this, 3))
				.doOnError(new QueryEventHandler(this, 4))
				.doOnDispose(disposables::dispose);
	}
}
