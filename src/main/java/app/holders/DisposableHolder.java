package app.holders;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * The process-wide subscription the SDK core disposes when it stops.
 */
public final class DisposableHolder {
    public static volatile Disposable disposable;

    private DisposableHolder() {
    }
}
