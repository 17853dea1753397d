/*
 * Injectable holder that keeps a Realm repository and an actions repository together as public
 * fields, with no behaviour of its own.
 */
package app.dispatch;

import app.di2.ActionsRepository;
import app.config.RealmRepository;

import javax.inject.Inject;

public final class ProgressStore {

    public final RealmRepository store;
    public final ActionsRepository cache;

    @Inject
    public ProgressStore(
        RealmRepository store,
        ActionsRepository cache
    ) {
        this.store = store;
        this.cache = cache;
    }

}
