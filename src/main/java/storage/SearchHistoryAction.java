package storage;

import app.config.CacheTransaction;
import app.config.RealmQueryHelper;

import io.realm.Realm;

/**
 * Writes to the search history in one Realm transaction; kind 0 records a search term (the
 * stored-data transaction that keeps the five newest distinct terms).
 */
public final class SearchHistoryAction implements RealmQueryHelper.Transaction {
    public final SearchHistoryStore store;
    public final String term;
    public final int kind;

    public SearchHistoryAction(SearchHistoryStore store, String term, int kind) {
        this.store = store;
        this.term = term;
        this.kind = kind;
    }

    @Override
    public final void execute(Realm realm) {
        new CacheTransaction(store.dataStore, term, kind).execute(realm);
    }
}
