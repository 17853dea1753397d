package app.dispatch;

import com.mivetor.app.repository.app.ConnectionEvents;
import com.mivetor.app.repository.app.ConnectionState;

import app.rx.Consumer2;

import javax.inject.Inject;

public final class StateObserver {
    public final ConnectionState stateRepository;

    @Inject
    public StateObserver(ConnectionState connectionState) {
        this.stateRepository = connectionState;
    }

    public final void observeState(zx.a_2 disposables, Consumer2<Boolean> consumer2, Consumer2<Throwable> consumer22) {
        // defaultIfEmpty makes an empty source still yield true, and distinctUntilChanged passes
        // only real changes to the consumer. The subscription goes into disposables, so disposing
        // that container stops it.
        disposables.b(ConnectionEvents.changes.defaultIfEmpty(true).distinctUntilChanged().observeOn(yx.a_2.b()).subscribe(new StateChangeConsumer(this, 0, consumer2), new AppRequestManager(0, this, consumer2, consumer22)));
    }
}
