/*
 * Builds a Realm query that matches one string field of a model class against a single value.
 */
package app.config;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmQuery;

/** Plain one-field queries for the content sync. */
public final class QueryFactory {

    private QueryFactory() {
    }

    /**
     * The queries argument is never read; only realm, clazz, fieldName and value shape the query.
     */
    public static <E extends RealmModel> RealmQuery<E> whereEqual(RealmQueries queries, Realm realm, Class<E> clazz, String fieldName, String value) {
        return realm.where(clazz).equalTo(fieldName, value);
    }
}
