/*
 * Exposes an Apollo query call as an Observable of responses; deferring delays the Rx2Apollo
 * conversion until a subscriber arrives and repeats it for each one.
 */
package app.apollo.retry;

import com.apollographql.apollo.ApolloQueryCall;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.internal.RealApolloCall;
import com.apollographql.apollo.rx2.Rx2Apollo;

import io.reactivex.Observable;

public final class QueryFlow<T> {

	public final ApolloQueryCall<T> source;

	public QueryFlow(RealApolloCall source) {
		this.source = source;
	}

	public final Observable<Response<T>> load() {
		return Observable.defer(() -> Rx2Apollo.from(source));
	}
}
