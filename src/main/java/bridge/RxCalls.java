package bridge;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Response;

import io.reactivex.Observable;

import com.apollographql.apollo.rx2.Rx2Apollo;

public final class RxCalls {
    private RxCalls() {
        throw new AssertionError("This class cannot be instantiated");
    }

    /**
     * Rejects null straight away so the failure happens here and not later at subscribe time.
     */
    public static <T> Observable<Response<T>> toObservable(ApolloCall<T> call) {
        if (call == null) {
            throw new NullPointerException("call == null");
        }
        return Rx2Apollo.from(call);
    }
}
