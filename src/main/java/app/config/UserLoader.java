/*
 * Reads current-user data from Realm by kind. Kind 0 gives a User through findOne and kind 1 an
 * optional CopyAction. Kind 2 gives a list from the query supplied by SwitchingCallbackAdapter.
 * Any other kind gives an optional CopyChapter. ClientDataQuery kinds 1, 2 and 3 build the User,
 * CopyAction and CopyChapter queries.
 */
package app.config;

import com.mivetor.app.models.realm.User;
import com.mivetor.app.presentation.ellazo.actions.SwitchingCallbackAdapter;

import java.util.Objects;
import java.util.concurrent.Callable;

public final class UserLoader implements Callable {
    public final int kind;
    public final ContentRepository repository;

    public UserLoader(ContentRepository contentRepository, int kind) {
        this.kind = kind;
        this.repository = contentRepository;
    }

    @Override
    public final Object call() {
        int kind = this.kind;
        ContentRepository contentRepository = this.repository;
        switch (kind) {
            case 0:
                RealmQueries realmQueries = contentRepository.realmProvider;
                // requireNonNull and the getClass calls in the other branches both throw
                // NullPointerException before any query runs when the repository or its
                // realmProvider is null.
                Objects.requireNonNull(realmQueries);
                return (User) RealmQueryHelper.findOne(new ClientDataQuery(realmQueries, 1));
            case 1:
                RealmQueries realmQueries2 = contentRepository.realmProvider;
                realmQueries2.getClass();
                return RealmQueryHelper.findOneOptional(new ClientDataQuery(realmQueries2, 2));
            case 2:
                contentRepository.getClass();
                return RealmQueryHelper.findAll(new SwitchingCallbackAdapter(21, contentRepository));
            default:
                RealmQueries realmQueries3 = contentRepository.realmProvider;
                realmQueries3.getClass();
                return RealmQueryHelper.findOneOptional(new ClientDataQuery(realmQueries3, 3));
        }
    }
}
