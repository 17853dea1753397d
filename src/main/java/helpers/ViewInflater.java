package helpers;

import app.dispatch.ObservableUtils;
import app.support.InstabugLogger;
import bridge.RxCalls;

import com.apollographql.apollo.ApolloCall;

import io.reactivex.Flowable;
import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Shared static helpers the screens call under this name: Apollo calls as streams, the response
 * unwrapping and scheduling steps, and error logging with a built message.
 */
public final class ViewInflater {

    private ViewInflater() {
    }

    public static Observable toObservable(ApolloCall call) {
        return RxCalls.toObservable(call);
    }

    public static Observable unwrapResponse(int kind, Observable source) {
        return ObservableUtils.unwrapResponse(kind, source);
    }

    public static Flowable applySchedulers(Flowable source, int kind, Scheduler scheduler) {
        return RxCalls.schedule(source, kind, scheduler);
    }

    /** Joins prefix, value and suffix into one message. */
    public static String concat(String prefix, String value, String suffix) {
        return prefix + value + suffix;
    }

    /** Logs the message followed by the exception's own message under tag. */
    public static void logError(Exception exception, String message, String tag) {
        InstabugLogger.logError(tag, message + exception.getMessage());
    }

    /** Logs the message begun in prefix followed by the exception's own message under tag. */
    public static void logError(Exception exception, StringBuilder prefix, String tag) {
        InstabugLogger.logError(tag, prefix.append(exception.getMessage()).toString());
    }
}
