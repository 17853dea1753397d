/*
 * Runs one of two jobs, chosen by kind, when it is called as a Callable. Kind 0 opens the default
 * Realm, runs the query that RealmQueries.queryByArchived builds for the flag, and returns
 * detached copies of all matches. Any other kind pushes the flag into the session manager's
 * certificateUnlocked stream.
 */
package app.config;

import java.util.ArrayList;
import java.util.concurrent.Callable;

import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;

import io.realm.Realm;

public final class CallableTask implements Callable {
    public final boolean flag;
    public final int kind;
    public final Object target;

    public CallableTask(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override
    public final Object call() {
        int i = this.kind;
        boolean z = this.flag;
        Object obj = this.target;
        switch (i) {
            case 0:
                ContentRepository contentRepository = (ContentRepository) obj;
                contentRepository.getClass();
                Realm realm = Realm.getDefaultInstance();
                contentRepository.realmProvider.getClass();
                // copyFromRealm detaches the results, so the returned list stays readable after
                // the Realm is closed on the next line.
                ArrayList list = realm.copyFromRealm(RealmQueries.queryByArchived(realm, z).findAll());
                realm.close();
                return list;
            default:
                ((SessionStateManager) obj).certificateUnlocked.onNext(Boolean.valueOf(z));
                return new Object();
        }
    }
}
