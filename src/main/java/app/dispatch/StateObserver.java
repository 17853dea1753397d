/*
 * Delivers connectivity changes from ConnectionEvents.changes to screens on the Android main
 * thread, and ties each subscription to the caller's CompositeDisposable so disposing it stops
 * delivery.
 */
package app.dispatch;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import com.mivetor.app.repository.app.ConnectionEvents;
import com.mivetor.app.repository.app.ConnectionState;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public final class StateObserver {
    public final ConnectionState stateRepository;

    @Inject
    public StateObserver(ConnectionState connectionState) {
        this.stateRepository = connectionState;
    }

    public final void observeState(CompositeDisposable disposables, Consumer<Boolean> consumer2, Consumer<Throwable> consumer22) {
        // defaultIfEmpty emits true if the source completes without a value, and
        // distinctUntilChanged drops repeats, so true, true, false reaches the consumers as true,
        // false.
        disposables.add(ConnectionEvents.changes.defaultIfEmpty(true).distinctUntilChanged().observeOn(AndroidSchedulers.mainThread()).subscribe(new StateChangeConsumer(this, 0, consumer2), new AppRequestManager(0, this, consumer2, consumer22)));
    }

    // Screens subscribe to the connection state under this name too.
    public final void subscribe(CompositeDisposable disposables, Consumer consumer, Consumer errorConsumer) {
        observeState(disposables, consumer, errorConsumer);
    }
}
