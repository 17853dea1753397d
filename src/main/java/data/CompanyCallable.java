package data;

import com.mivetor.app.models.realm.CopyAction;
import com.mivetor.app.models.realm.CopyChapter;

import app.config.RealmQueryHelper;
import app.reactive.ValueHolder;

import java.util.concurrent.Callable;

/**
 * Deferred clipboard lookups of the session editor, run when subscribed: kind 1 the action copied
 * for pasting (the create-action sheet then offers the paste row), kind 3 the copied session (the
 * new-session menu then offers paste and clear). Each comes in a ValueHolder, empty when nothing
 * was copied.
 */
public final class CompanyCallable implements Callable<org.reactivestreams.Publisher<ValueHolder<?>>> {
    public final UserRepository repository;
    public final int kind;

    public CompanyCallable(UserRepository repository, int kind) {
        this.repository = repository;
        this.kind = kind;
    }

    @Override
    public org.reactivestreams.Publisher<ValueHolder<?>> call() {
        ValueHolder<?> copied = kind == 3
                ? RealmQueryHelper.findOneOptional(realm -> realm.where(CopyChapter.class))
                : RealmQueryHelper.findOneOptional(realm -> realm.where(CopyAction.class));
        return io.reactivex.Flowable.just(copied);
    }
}
