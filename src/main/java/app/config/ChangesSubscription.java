package app.config;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.functions.Function3;

/**
 * Merged stream callbacks; the selector picks the case. Case 2 joins the three chapter writes of
 * RealmModelMapper.fetchChapter, whose callers drop the joined value.
 */
public final class ChangesSubscription implements Function3, ObservableOnSubscribe {
    public final int kind;

    public ChangesSubscription(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object cache, Object tasks, Object chapters) {
        switch (this.kind) {
            case 2:
                return kotlin.Unit.INSTANCE;
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        throw new IllegalArgumentException("Unknown kind " + this.kind);
    }
}
