/*
 * Holds two objects, an int and a kind, so that one instance can serve as a preferences read or
 * write, an unexecuted Realm query for a chapter by order and course, a player or analytics event,
 * or a rescheduling step run under the transport synchronization guard. What the fields hold
 * depends on the method and kind. index is the value written, the default read, the chapter order,
 * the discontinuity or transition reason, or the number passed on, plus one, to the rescheduler.
 */
package app.config;

import com.mivetor.app.models.realm.Chapter;

import app.scheduler.DefaultScheduler;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import kotlin.jvm.internal.Intrinsics;

import io.realm.Realm;
import io.realm.RealmQuery;
import prefs.SharedPreferencesStorage;
import prefs.SharedPreferencesStorageEditor;

public final class MultiTask implements RealmQueryHelper.QueryFactory, SynchronizationGuard.CriticalSection, ListenerSet.Event, ReturnableRunnable {
    public final Object first;
    public final int index;
    public final int kind;
    public final Object second;

    public MultiTask(Object obj, Object obj2, int i, int i2) {
        this.kind = i2;
        this.first = obj;
        this.second = obj2;
        this.index = i;
    }

    /**
     * Sets kind 2, the only kind that invoke sends to a Player.Listener.
     */
    public MultiTask(int i, Player.PositionInfo firstInfo, Player.PositionInfo secondInfo) {
        this.kind = 2;
        this.index = i;
        this.first = firstInfo;
        this.second = secondInfo;
    }

    @Override
    public final Object run_2() {
        int i = this.kind;
        int i2 = this.index;
        Object obj = this.second;
        Object obj2 = this.first;
        switch (i) {
            case 4:
                SharedPreferencesStorageEditor writer = (SharedPreferencesStorageEditor) obj2;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(writer, "this$0");
                writer.a.putInt(str, i2);
                return writer;
            default:
                SharedPreferencesStorage reader = (SharedPreferencesStorage) obj2;
                String str2 = (String) obj;
                SharedPreferencesStorage.Companion companion = SharedPreferencesStorage.b;
                Intrinsics.checkNotNullParameter(reader, "this$0");
                return Integer.valueOf(reader.a.getInt(str2, i2));
        }
    }

    @Override
    public final RealmQuery buildQuery(Realm realm) {
        ContentRepository contentRepository = (ContentRepository) this.first;
        String str = (String) this.second;
        int i = this.index;
        contentRepository.realmProvider.getClass();
        RealmQuery query = realm.where(Chapter.class);
        query.equalTo("order", i);
        query.equalTo("courseId", str);
        return query;
    }

    @Override
    public final void invoke(Object obj) {
        int i = this.kind;
        int i2 = this.index;
        Object obj2 = this.first;
        switch (i) {
            case 2:
                Player.PositionInfo firstInfo = (Player.PositionInfo) obj2;
                Player.PositionInfo secondInfo = (Player.PositionInfo) this.second;
                Player.Listener listener = (Player.Listener) obj;
                // The reason-only callback comes before the one with both positions, always in that order.
                listener.onPositionDiscontinuity(i2);
                listener.onPositionDiscontinuity(firstInfo, secondInfo, i2);
                return;
            default:
                ((AnalyticsListener) obj).onMediaItemTransition((AnalyticsListener.EventTime) obj2, (MediaItem) this.second, i2);
                return;
        }
    }

    @Override
    public final Object execute() {
        ((DefaultScheduler) this.first).eventScheduler.reschedule((TransportContext) this.second, this.index + 1);
        return null;
    }
}
