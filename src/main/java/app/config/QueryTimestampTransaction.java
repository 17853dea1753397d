/*
 * Records, as a Realm write, the time of the last query for one of three scopes. field picks the
 * scope: 0 stores a ChapterQueryTimestamp for a course id, 1 a ChatQueryTimestamp for a urn, and
 * any other value a SubscriptionQueryTimestamp for the user id of the mapper's repository. value
 * must have the matching type or the cast throws ClassCastException.
 */
package app.config;

import com.mivetor.app.models.realm.ChapterQueryTimestamp;
import com.mivetor.app.models.realm.ChatQueryTimestamp;
import com.mivetor.app.models.realm.SubscriptionQueryTimestamp;

import io.realm.Realm;
import io.realm.internal.RealmObjectProxy;

public final class QueryTimestampTransaction implements Realm.Transaction {
    public final Object value;
    public final int field;
    /**
     * Held as a double and truncated by the long cast in each branch, for example 1234.9 becomes
     * 1234.
     */
    public final double timestamp;

    public QueryTimestampTransaction(Object value, double timestamp, int field) {
        this.field = field;
        this.value = value;
        this.timestamp = timestamp;
    }

    @Override
    public final void execute(Realm realm) {
        int field = this.field;
        double timestamp = this.timestamp;
        Object value = this.value;
        switch (field) {
            case 0: {
                String courseId = (String) value;
                long time = (long) timestamp;
                ChapterQueryTimestamp queryTimestamp = new ChapterQueryTimestamp(0);
                // Object context is injected only when the instance is a Realm proxy; otherwise
                // the setters act on a plain object.
                if (queryTimestamp instanceof RealmObjectProxy) {
                    ((RealmObjectProxy) queryTimestamp).realm$injectObjectContext();
                }
                queryTimestamp.realmSet$courseId(courseId);
                queryTimestamp.realmSet$timestamp(time);
                // copyToRealmOrUpdate overwrites any record with the same primary key instead of
                // adding a duplicate.
                realm.copyToRealmOrUpdate(queryTimestamp);
                return;
            }
            case 1: {
                String urn = (String) value;
                long time = (long) timestamp;
                ChatQueryTimestamp queryTimestamp = new ChatQueryTimestamp(0);
                if (queryTimestamp instanceof RealmObjectProxy) {
                    ((RealmObjectProxy) queryTimestamp).realm$injectObjectContext();
                }
                queryTimestamp.realmSet$urn(urn);
                queryTimestamp.realmSet$timestamp(time);
                realm.copyToRealmOrUpdate(queryTimestamp);
                return;
            }
            default: {
                String userId = ((RealmModelMapper) value).repository.getUserId();
                long time = (long) timestamp;
                SubscriptionQueryTimestamp queryTimestamp = new SubscriptionQueryTimestamp(0);
                if (queryTimestamp instanceof RealmObjectProxy) {
                    ((RealmObjectProxy) queryTimestamp).realm$injectObjectContext();
                }
                queryTimestamp.realmSet$userId(userId);
                queryTimestamp.realmSet$timestamp(time);
                realm.copyToRealmOrUpdate(queryTimestamp);
                return;
            }
        }
    }
}
