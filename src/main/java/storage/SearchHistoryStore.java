package storage;

import app.config.RealmModelMapper;

/**
 * The explore screen's recent search terms; they live in Realm (LastSearchExploreData, five at
 * most, newest first) and are written through the mapper's transactions.
 */
public final class SearchHistoryStore {
    public final RealmModelMapper dataStore;

    public SearchHistoryStore(RealmModelMapper dataStore) {
        this.dataStore = dataStore;
    }
}
