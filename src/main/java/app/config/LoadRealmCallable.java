/*
 * Reads Realm data for two ids and returns detached copies. Each call opens the default Realm
 * instance and runs one RealmQueries query: the first action for kind 0, rewards for kind 1, and
 * sorted posts for any other kind. It then copies the results out with copyFromRealm and closes
 * the instance. The copies stay readable after the close, which managed Realm objects would not.
 */
package app.config;

import app.reactive.ValueHolder;

import io.realm.Realm;
import io.realm.RealmObject;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LoadRealmCallable implements Callable {
    public final int kind;
    public final ContentRepository repository;
    public final String firstId;
    public final String secondId;

    public LoadRealmCallable(ContentRepository contentRepository, String firstId, String secondId, int kind) {
        this.kind = kind;
        this.repository = contentRepository;
        this.firstId = firstId;
        this.secondId = secondId;
    }

    @Override
    public final Object call() {
        ValueHolder valueHolder;
        ArrayList arrayList;
        int kind = this.kind;
        String secondId = this.secondId;
        String firstId = this.firstId;
        ContentRepository contentRepository = this.repository;
        // Each branch opens its own instance and closes it before returning, so a completed call
        // leaves no Realm open on the thread that ran it.
        switch (kind) {
            case 0:
                contentRepository.getClass();
                Realm realm = Realm.getDefaultInstance();
                contentRepository.realmProvider.getClass();
                RealmObject realmObject = (RealmObject) RealmQueries.queryActions(realm, firstId, secondId).findFirst();
                // The copy is skipped when no action matches. The ValueHolder is built either way,
                // so this branch never returns null itself.
                if (realmObject != null) {
                    realmObject = realm.copyFromRealm(realmObject);
                }
                realm.close();
                valueHolder = new ValueHolder(realmObject);
                return valueHolder;
            case 1:
                contentRepository.getClass();
                Realm realm2 = Realm.getDefaultInstance();
                contentRepository.realmProvider.getClass();
                // copyFromRealm turns the live result list into a plain list, so the caller can
                // iterate it after realm2 is closed.
                arrayList = realm2.copyFromRealm(RealmQueries.queryRewards(realm2, firstId, secondId).findAll());
                realm2.close();
                return arrayList;
            default:
                contentRepository.getClass();
                Realm realm3 = Realm.getDefaultInstance();
                contentRepository.realmProvider.getClass();
                arrayList = realm3.copyFromRealm(RealmQueries.queryPostsSorted(realm3, firstId, secondId, null, null, null).findAll());
                realm3.close();
                return arrayList;
        }
    }
}
