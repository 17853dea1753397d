package bridge;

import com.apollographql.apollo.ApolloCall;

import com.apollographql.apollo.api.Response;

import io.reactivex.Observable;

import com.apollographql.apollo.rx2.Rx2Apollo;

import app.tasks.SwitchCallable;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;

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

    /** The same conversion, under the names the dispatchers call it for mutations. */
    public static <T> Observable<Response<T>> fromMutation(ApolloCall<T> call) {
        return toObservable(call);
    }

    /** The same conversion, under the names the dispatchers call it for queries. */
    public static <T> Observable<Response<T>> fromQuery(ApolloCall<T> call) {
        return toObservable(call);
    }

    /**
     * The R8 outline the presenters use for their realm streams, deferred through SwitchCallable
     * (kind 7: work and unsubscription on the scheduler, results on the main thread).
     */
    public static Flowable schedule(Flowable source, int kind, Scheduler scheduler) {
        return Flowable.defer(new SwitchCallable(source, kind, scheduler));
    }
}
