/*
 * Performs one of several writes, chosen by the kind and the constructor used. In the event store,
 * kind 1 drops events older than a cutoff, and the transport-context constructor sets when that
 * context may next be requested. As a Realm transaction, it records a search word at the front of
 * the recent-search list. As a player event, it reports an audio position. timestamp holds the
 * cutoff, the next request time, the search time or the position, depending on which method runs.
 */
package app.config;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.mivetor.app.models.search.SearchData;
import com.mivetor.app.models.search.SearchWord;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;

import io.realm.Realm;
import io.realm.RealmList;

import java.util.Iterator;

public final class DbWriteTask implements RealmQueryHelper.Transaction, ListenerSet.Event {
    public final Object data;
    public final int kind;
    public final long timestamp;

    public DbWriteTask(int i, long j, Object obj) {
        this.kind = i;
        this.data = obj;
        this.timestamp = j;
    }

    /**
     * Fixes kind 2, which apply handles in its default branch as an update-or-insert of the
     * transport context.
     */
    public DbWriteTask(long j, TransportContext transportContext) {
        this.kind = 2;
        this.timestamp = j;
        this.data = transportContext;
    }

    // The event store's transaction functions (kinds 1 and 2).
    public final Object apply(Object obj) {
        String[] strArr;
        int i = this.kind;
        long j = this.timestamp;
        Object obj2 = this.data;
        switch (i) {
            case 1: {
                // Kind 1 expects data to be the SQLiteEventStore and the argument to be the open
                // database.
                SQLiteEventStore eventStore = (SQLiteEventStore) obj2;
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                Encoding encoding = Encoding.of("proto");
                eventStore.getClass();
                // One argument array feeds both the count query and the delete, so both use the
                // same cutoff.
                strArr = new String[]{String.valueOf(j)};
                // Drops are recorded before the delete, while the rows still exist. For example,
                // with cutoff 1000 and rows at 500 and 700 for transport A and 900 for B, it
                // records 2 for A and 1 for B, then deletes three rows and returns 3.
                recordTooOld(sQLiteDatabase.rawQuery("SELECT COUNT(*), transport_name FROM events WHERE timestamp_ms < ? GROUP BY transport_name", strArr), eventStore);
                return Integer.valueOf(sQLiteDatabase.delete("events", "timestamp_ms < ?", strArr));
            }
            default: {
                SQLiteDatabase sQLiteDatabase2 = (SQLiteDatabase) obj;
                TransportContext transportContext = (TransportContext) obj2;
                Encoding encoding = Encoding.of("proto");
                ContentValues contentValues = new ContentValues();
                contentValues.put("next_request_ms", Long.valueOf(j));
                strArr = new String[]{transportContext.getBackendName(), String.valueOf(PriorityMapping.toInt(transportContext.getPriority()))};
                // Updates next_request_ms on the row matching backend and priority. When update
                // reports no matching row, a row is inserted with all three columns. Both paths
                // return null.
                if (sQLiteDatabase2.update("transport_contexts", contentValues, "backend_name = ? and priority = ?", strArr) < 1) {
                    contentValues.put("backend_name", transportContext.getBackendName());
                    contentValues.put("priority", Integer.valueOf(PriorityMapping.toInt(transportContext.getPriority())));
                    sQLiteDatabase2.insert("transport_contexts", null, contentValues);
                    return null;
                }
                return null;
            }
        }
    }

    @Override
    public final void execute(Realm realm) {
        String str = (String) this.data;
        long j = this.timestamp;
        // The single SearchData holder is created on first use, with an empty word list.
        SearchData searchData = realm.where(SearchData.class).findFirst();
        if (searchData == null) {
            searchData = realm.createObject(SearchData.class);
            searchData.realmSet$searchList(new RealmList());
        }
        RealmList words = searchData.getSearchWords();
        SearchWord searchWord = realm.createObject(SearchWord.class);
        searchWord.realmSet$searchWord(str);
        // Deletes the first stored entry equal to the new word, so a repeated search moves to the
        // top instead of appearing twice. For example, [b, a, c] with word a becomes [a, b, c].
        Iterator it = words.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            SearchWord searchWord2 = (SearchWord) it.next();
            if (searchWord2.getSearchWord().equals(str)) {
                searchWord2.deleteFromRealm();
                break;
            }
        }
        // Index 0 holds the newest word. Each call adds one word, so removing the last entry when
        // the size passes six brings seven back to six.
        words.add(0, searchWord);
        // keep only the six most recent search words
        if (words.size() > 6) {
            ((SearchWord) words.get(words.size() - 1)).deleteFromRealm();
        }
        // Stamps the holder with the time given to the constructor.
        searchData.realmSet$timestamp(j);
    }

    /**
     * data must be an AnalyticsListener.EventTime here, and timestamp is passed as the event's
     * long argument.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioPositionAdvancing((AnalyticsListener.EventTime) this.data, this.timestamp);
    }

    /**
     * Records each transport's count of events too old to keep as dropped, as the event store does
     * when it cleans up, and closes the cursor.
     */
    private static void recordTooOld(Cursor cursor, SQLiteEventStore eventStore) {
        try {
            while (cursor.moveToNext()) {
                // Column 0 is the per-transport count and column 1 the transport name, matching
                // the query built in apply.
                eventStore.recordLogEventDropped(cursor.getLong(0), LogEventDropped.Reason.MESSAGE_TOO_OLD, cursor.getString(1));
            }
        } finally {
            cursor.close();
        }
    }
}
