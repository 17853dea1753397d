package bridge;

import calls.GraphCall;

import graphql.Response;

import io.reactivex.Observable;

import subscribe.CallOnSubscribe;

public final class RxCalls {
    private RxCalls() {
        throw new AssertionError("This class cannot be instantiated");
    }

    /**
     * Rejects null straight away so the failure happens here and not later at subscribe time.
     */
    public static <T> Observable<Response<T>> toObservable(GraphCall<T> call) {
        if (call == null) {
            throw new NullPointerException("call == null");
        }
        return Observable.create(new CallOnSubscribe(1, call));
    }
}
