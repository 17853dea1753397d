package tasks;

import com.mivetor.app.models.realm.TasksQueue;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.Realm;

/**
 * Work run when an Observable is subscribed; the kind picks it. Kind 4 (the drawer's log out)
 * emits how many changes still wait in the local task queue, so the screen can warn before they
 * are lost.
 */
public final class DeferredOnSubscribe implements ObservableOnSubscribe<Integer> {
    public final int kind;

    public DeferredOnSubscribe(int kind) {
        this.kind = kind;
    }

    @Override
    public final void subscribe(ObservableEmitter<Integer> emitter) {
        if (kind != 4) {
            throw new IllegalArgumentException("Unknown kind " + kind);
        }
        Realm realm = Realm.getDefaultInstance();
        try {
            TasksQueue queue = realm.where(TasksQueue.class).findFirst();
            emitter.onNext(queue == null ? 0 : queue.getTasks().size());
            emitter.onComplete();
        } finally {
            realm.close();
        }
    }
}
