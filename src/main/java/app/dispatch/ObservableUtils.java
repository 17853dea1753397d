package app.dispatch;

import io.reactivex.Observable;
import io.reactivex.Scheduler;

/**
 * Static helpers that many call sites share: running a stream on a presenter's scheduler, the
 * hash step of generated value classes, and the null checks of generated GraphQL models. The
 * scheduler helper does what the tree writes out in other places: subscribeOn(scheduler) then
 * observeOn(scheduler); a subscribeOn placed upstream by the caller still wins.
 */
public final class ObservableUtils {

    private ObservableUtils() {
    }

    public static <T> Observable<T> applySchedulers(Scheduler scheduler, Observable<T> observable) {
        return observable.subscribeOn(scheduler).observeOn(scheduler);
    }

    public static <T> Observable<T> applyScheduler(Scheduler scheduler, Observable<T> observable) {
        return applySchedulers(scheduler, observable);
    }

    public static <T> Observable<T> withScheduler(Scheduler scheduler, Observable<T> observable) {
        return applySchedulers(scheduler, observable);
    }

    public static <T> Observable<T> withSchedulers(Scheduler scheduler, Observable<T> observable) {
        return applySchedulers(scheduler, observable);
    }

    public static <T> Observable<T> with(Scheduler scheduler, Observable<T> observable) {
        return applySchedulers(scheduler, observable);
    }

    public static <T> Observable<T> schedule(Scheduler scheduler, Observable<T> observable) {
        return applySchedulers(scheduler, observable);
    }

    public static <T> Observable<T> scheduleOn(Scheduler scheduler, Observable<T> observable) {
        return applySchedulers(scheduler, observable);
    }

    public static <T> Observable<T> observeOn(Scheduler scheduler, Observable<T> observable) {
        return applySchedulers(scheduler, observable);
    }

    public static <T> Observable<T> observeOnScheduler(Scheduler scheduler, Observable<T> observable) {
        return applySchedulers(scheduler, observable);
    }

    public static <T> Observable<T> observeWith(Scheduler scheduler, Observable<T> observable) {
        return applySchedulers(scheduler, observable);
    }

    public static <T> Observable<T> bindScheduler(Scheduler scheduler, Observable<T> observable) {
        return applySchedulers(scheduler, observable);
    }

    // One step of a generated hashCode: (hash so far + value's hash) * multiplier.
    public static int hash(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int combineHash(Object value, int hash, int multiplier) {
        return hash(value, hash, multiplier);
    }

    public static int mixHash(Object value, int hash, int multiplier) {
        return hash(value, hash, multiplier);
    }

    // A required field of a generated model: null is a programming error.
    public static void checkNotNull(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    public static void checkRoleNotNull(Object value, String message) {
        checkNotNull(value, message);
    }

    public static void requireCompanyType(Object value, String message) {
        checkNotNull(value, message);
    }

    public static void requireSet(Object value, String message) {
        checkNotNull(value, message);
    }

    public static void requireValid(Object value, String message) {
        checkNotNull(value, message);
    }

    // An outlined string build: the flag and the closing text appended to the builder.
    public static String appendFlag(StringBuilder builder, boolean flag, String suffix) {
        builder.append(flag);
        builder.append(suffix);
        return builder.toString();
    }
}
