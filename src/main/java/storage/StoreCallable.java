package storage;

import app.di.AppComponent;
import app.forms.LocalStore;
import app.reactive.ValueHolder;
import com.mivetor.app.models.realm.UserSubscriptionData;

import java.util.concurrent.Callable;

/**
 * Reads a program's stored notes (kind 7) so a new note can be added to them; no stored
 * subscription gives empty notes.
 */
public final class StoreCallable implements Callable<String> {
    public final LocalStore store;
    public final String companyCourseId;
    public final int kind;

    public StoreCallable(LocalStore store, String companyCourseId, int kind) {
        this.store = store;
        this.companyCourseId = companyCourseId;
        this.kind = kind;
    }

    @Override
    public String call() {
        ValueHolder<UserSubscriptionData> holder = AppComponent.contentRepository()
                .fetchUserSubscription(companyCourseId).blockingFirst(new ValueHolder<>(null));
        UserSubscriptionData data = holder.value;
        String notes = data != null ? data.getNotes() : null;
        return notes != null ? notes : "";
    }
}
