package callbacks;

import app.apollo.retry.GraphQlException;
import app.error.RequestException;

import com.apollographql.apollo.exception.ApolloNetworkException;

import io.reactivex.functions.Predicate;

/**
 * The retry test of a one-off query (RetryingQuery.load, kind 5): responses that carried GraphQL
 * errors and failed requests or connections are tried again; any other error ends the stream.
 */
public final class RetryFilter implements Predicate<Throwable> {
    public final int kind;
    public final Object owner;

    public RetryFilter(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean test(Throwable throwable) {
        return throwable instanceof GraphQlException
                || throwable instanceof RequestException
                || throwable instanceof ApolloNetworkException;
    }
}
