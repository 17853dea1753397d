/*
 * Rx observer that calls ChatsPresenter.refresh for every emitted item. Errors and completion do
 * nothing.
 */
package chat.ui;

import io.reactivex.observers.DisposableObserver;

public final class TickSubscriber extends DisposableObserver {
    public final ChatsPresenter presenter;

    @Override
    public final void onError(Throwable th2) {
    }

    public TickSubscriber(ChatsPresenter chatsPresenter) {
        this.presenter = chatsPresenter;
    }

    @Override
    public final void onComplete() {
    }

    @Override
    public final void onNext(Object obj) {
        // Each item is cast to Long, so the source must emit Longs. The value does not affect the
        // refresh.
        Long l = (Long) obj;
        this.presenter.refresh();
    }
}
