/*
 * Lets an Apollo Cancelable be held as an RxJava Disposable: disposing cancels it, and isDisposed
 * reports its canceled state, so both sides share one flag.
 */
package bridge;

import com.apollographql.apollo.internal.util.Cancelable;

import io.reactivex.disposables.Disposable;

public final class CancelableDisposable implements Disposable {

    public final Cancelable cancelable;

    public CancelableDisposable(Cancelable cancelable) {
        this.cancelable = cancelable;
    }

    @Override
    public final void dispose() {
        this.cancelable.cancel();
    }

    @Override
    public final boolean isDisposed() {
        return this.cancelable.isCanceled();
    }
}
