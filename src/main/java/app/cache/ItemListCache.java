/*
 * Keeps the current list of user subscriptions as one singleton-scoped stream.
 */
package app.cache;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import app.fragments.UserSubscription;
import io.reactivex.subjects.BehaviorSubject;

@Singleton
public final class ItemListCache {
    /**
     * Seeded with an empty list, so new subscribers receive a value immediately without waiting.
     */
    public final BehaviorSubject<List<UserSubscription>> items = BehaviorSubject.createDefault(new ArrayList<>());

    //@formatter:off
    @Inject
    public ItemListCache() {}
    //@formatter:on
}
