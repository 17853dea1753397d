/*
 * Disposes an RxJava subscription only if it is non-null and not yet disposed; otherwise does
 * nothing.
 */
package app.disposables;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * Disposal of the SDK core's subscriptions.
 */
public final class DisposableHelper {
    private DisposableHelper() {
    }

    public static void dispose(Disposable disposable) {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }
}
