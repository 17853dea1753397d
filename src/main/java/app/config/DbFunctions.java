/*
 * Groups many small, unrelated callbacks in one class, with the constructor's kind picking each
 * branch. They cover: a four-way search state combiner; an RxJava source that reads, counts or
 * removes tasks in the stored task queue; search and session predicates and two-way combiners;
 * Realm transactions on the CopyAction or CopyChapter table; ExoPlayer analytics event dispatch;
 * and cursor and error functions for the SQLite event store. The method being called gives kind
 * its meaning: kind 3 is a queue read in subscribe but onDrmKeysRemoved in invoke.
 */
package app.config;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.mivetor.app.models.realm.CopyAction;
import com.mivetor.app.models.realm.CopyChapter;
import com.mivetor.app.models.realm.Task;
import com.mivetor.app.models.realm.TasksQueue;
import com.mivetor.app.view.home.DrawerActivity;
import com.mivetor.app.view.search.SearchStateCombiner;
import com.mivetor.app.view.ellazo.curators.session.SessionStateManager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import app.fragments.FileImportFragment;
import app.reactive.ValueHolder;
import app.sync2.TaskSyncManager;
import app.util.OnboardingTourHelper;

import com.google.android.exoplayer2.analytics.AnalyticsListener;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.synchronization.SynchronizationException;
import com.google.android.datatransport.runtime.util.PriorityMapping;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmSchema;

import java.util.ArrayList;
import java.util.List;

public final class DbFunctions implements RealmQueryHelper.Transaction, io.reactivex.functions.Function3, io.reactivex.ObservableOnSubscribe, io.reactivex.functions.Predicate, io.reactivex.functions.BiFunction,
        TabLayoutMediator.TabConfigurationStrategy, OnboardingTourHelper.OnboardingCallback, io.reactivex.functions.Function4, com.google.android.exoplayer2.util.ListenerSet.Event {
    /**
     * Read by every switch below. Each method gives the same number a different meaning.
     */
    public final int kind;
    // The playback event the analytics cases report (null for the other kinds).
    public final AnalyticsListener.EventTime eventTime;

    public DbFunctions(AnalyticsListener.EventTime eventTime, int i) {
        this.kind = i;
        this.eventTime = eventTime;
    }

    /**
     * Used for kinds that report no playback event. eventTime stays null, so an analytics case
     * reached through this constructor would pass null.
     */
    public DbFunctions(int i) {
        this.kind = i;
        this.eventTime = null;
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3, Object obj4) {
        String str = (String) obj;
        Boolean bool = (Boolean) obj2;
        Boolean bool2 = (Boolean) obj3;
        Boolean bool3 = (Boolean) obj4;
        return new SearchStateCombiner.QueryState(str, new SearchStateCombiner.FlagsState(bool, bool2, bool3));
    }

    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int i) {
        int i2 = DrawerActivity.DEFAULT_ZERO;
    }

    @Override
    public final void subscribe(io.reactivex.ObservableEmitter emitter) {
        Task task;
        int i = this.kind;
        // The four task types that the queue reads split on. Cases 3 and 5 skip them; case 6 and
        // the default select only them. Every kind other than 3, 4, 5 and 6 takes the default
        // branch.
        Integer num = 16;
        Integer num2 = 38;
        Integer num3 = 5;
        Integer num4 = 39;
        Task task2 = null;
        switch (i) {
            // Emits a detached copy of the first queued task whose type is none of the four. It
            // emits TaskSyncError when there is no queue, the queue is empty, or it holds only
            // those types.
            case 3: {
                Realm realm = Realm.getDefaultInstance();
                TasksQueue tasksQueue = realm.where(TasksQueue.class).findFirst();
                if (tasksQueue == null || tasksQueue.getTasks() == null || tasksQueue.getTasks().size() == 0) {
                    task = null;
                } else {
                    RealmQuery query = tasksQueue.getTasks().where();
                    query.notEqualTo("taskType", num);
                    query.notEqualTo("taskType", num2);
                    query.notEqualTo("taskType", num3);
                    query.notEqualTo("taskType", num4);
                    Task found = (Task) query.findFirst();
                    // Copied before realm.close(), because a managed Task can't be read once its
                    // Realm is closed.
                    task = found != null ? realm.copyFromRealm(found) : null;
                }
                realm.close();
                // Once disposed, nothing is emitted. The Realm is already closed on both paths.
                if (emitter.isDisposed()) {
                    return;
                }
                if (task != null) {
                    emitter.onNext(task);
                } else {
                    emitter.onError(new TaskSyncManager.TaskSyncError());
                }
                // After onError the emitter is already disposed, so this onComplete has no effect
                // on the error path, and the stream still ends exactly once.
                emitter.onComplete();
                return;
            }
            // Emits the count of queued tasks of every type. It emits 0 when the queue or its task
            // list is missing.
            case 4: {
                Realm realm = Realm.getDefaultInstance();
                TasksQueue tasksQueue = realm.where(TasksQueue.class).findFirst();
                int size = (tasksQueue == null || tasksQueue.getTasks() == null) ? 0 : tasksQueue.getTasks().size();
                realm.close();
                if (emitter.isDisposed()) {
                    return;
                }
                emitter.onNext(Integer.valueOf(size));
                emitter.onComplete();
                return;
            }
            // Removes the first queued task whose type is none of the four. It emits a placeholder
            // Object whether or not a task was removed, so subscribers learn the step is finished.
            case 5: {
                Realm realm = Realm.getDefaultInstance();
                TasksQueue tasksQueue = realm.where(TasksQueue.class).findFirst();
                if (tasksQueue != null && tasksQueue.getTasks() != null && tasksQueue.getTasks().size() != 0) {
                    // A write transaction is opened only when there are tasks. With an empty or
                    // missing queue, nothing is written.
                    realm.beginTransaction();
                    RealmQuery query = tasksQueue.getTasks().where();
                    query.notEqualTo("taskType", num);
                    query.notEqualTo("taskType", num2);
                    query.notEqualTo("taskType", num3);
                    query.notEqualTo("taskType", num4);
                    // Another sync may have deleted it meanwhile: a missing task is not deleted, and the write still ends.
                    Task first = (Task) query.findFirst();
                    if (first != null) first.deleteFromRealm();
                    realm.commitTransaction();
                }
                realm.close();
                if (emitter.isDisposed()) {
                    return;
                }
                emitter.onNext(new Object());
                emitter.onComplete();
                return;
            }
            // Like case 5, but removes the first task whose type is one of the four.
            case 6: {
                Realm realm = Realm.getDefaultInstance();
                TasksQueue tasksQueue = realm.where(TasksQueue.class).findFirst();
                if (tasksQueue != null && tasksQueue.getTasks() != null && tasksQueue.getTasks().size() != 0) {
                    realm.beginTransaction();
                    RealmQuery query = tasksQueue.getTasks().where();
                    query.equalTo("taskType", num);
                    // Each or() makes the equalTo terms alternatives. Without them the four
                    // conditions would all be required and no task could match.
                    query.or();
                    query.equalTo("taskType", num2);
                    query.or();
                    query.equalTo("taskType", num3);
                    query.or();
                    query.equalTo("taskType", num4);
                    // Another sync may have deleted it meanwhile: a missing task is not deleted, and the write still ends.
                    Task first = (Task) query.findFirst();
                    if (first != null) first.deleteFromRealm();
                    realm.commitTransaction();
                }
                realm.close();
                if (emitter.isDisposed()) {
                    return;
                }
                emitter.onNext(new Object());
                emitter.onComplete();
                return;
            }
            // Mirror of case 3 for the four types: emits a copy of the first task of one of them,
            // or a TaskSyncError. The different order of the terms does not change which task
            // matches.
            default: {
                Realm realm = Realm.getDefaultInstance();
                TasksQueue tasksQueue = realm.where(TasksQueue.class).findFirst();
                if (tasksQueue != null && tasksQueue.getTasks() != null && tasksQueue.getTasks().size() != 0) {
                    RealmQuery query = tasksQueue.getTasks().where();
                    query.equalTo("taskType", num);
                    query.or();
                    query.equalTo("taskType", num3);
                    query.or();
                    query.equalTo("taskType", num2);
                    query.or();
                    query.equalTo("taskType", num4);
                    Task found = (Task) query.findFirst();
                    if (found != null) {
                        task2 = realm.copyFromRealm(found);
                    }
                }
                realm.close();
                if (emitter.isDisposed()) {
                    return;
                }
                if (task2 != null) {
                    emitter.onNext(task2);
                } else {
                    emitter.onError(new TaskSyncManager.TaskSyncError());
                }
                emitter.onComplete();
                return;
            }
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2, Object obj3) {
        return new Object();
    }

    @Override
    public final void onEmpty() {
        int i = DrawerActivity.DEFAULT_ZERO;
    }

    @Override
    public final void invoke(Object obj) {
        // The analytics collector's one-argument events, in the order the collector declares them.
        int i = this.kind;
        // Any kind not listed, including 6 and above, dispatches onDrmSessionAcquired.
        switch (i) {
            case 0:
                ((AnalyticsListener) obj).onSeekStarted(this.eventTime);
                return;
            case 1:
                ((AnalyticsListener) obj).onDrmKeysLoaded(this.eventTime);
                return;
            case 2:
                ((AnalyticsListener) obj).onDrmKeysRestored(this.eventTime);
                return;
            case 3:
                ((AnalyticsListener) obj).onDrmKeysRemoved(this.eventTime);
                return;
            case 4:
                ((AnalyticsListener) obj).onDrmSessionReleased(this.eventTime);
                return;
            case 5:
                ((AnalyticsListener) obj).onPlayerReleased(this.eventTime);
                return;
            default:
                ((AnalyticsListener) obj).onDrmSessionAcquired(this.eventTime);
                return;
        }
    }

    @Override
    public final boolean test(Object obj) {
        // Kind 8 passes only a status exactly equal to "done". Kind 14 passes non-empty search
        // text. Kind 15 passes when content is not visible. Kind 17 passes when the pair's first
        // string is empty.
        int i = this.kind;
        switch (i) {
            case 8:
                return ((FileImportFragment) obj).status.equals("done");
            case 14:
                return !((SearchStateCombiner.QueryState) obj).query.isEmpty();
            case 15:
                return !((SearchStateCombiner.QueryState) obj).state.isContentVisible;
            case 17:
                return ((String) ((kotlin.Pair) obj).getFirst()).isEmpty();
            default:
                // The default checks only that the holder reference is non-null. The value inside
                // is not inspected.
                return ((ValueHolder) obj) != null;
        }
    }

    @Override
    public final Object apply(Object obj, Object obj2) {
        // Kinds 9 and 10 build the same SessionLockState from two flags. Kind 16 pairs a string
        // with a ValueHolder. Kind 18 gates a flag. Every other kind concatenates two lists.
        switch (this.kind) {
            case 9:
                return new SessionStateManager.SessionLockState((Boolean) obj, (Boolean) obj2);
            case 10:
                return new SessionStateManager.SessionLockState((Boolean) obj, (Boolean) obj2);
            case 16:
                return new kotlin.Pair<>((String) obj, (ValueHolder) obj2);
            case 18:
                SearchStateCombiner.FlagsState flagsState = (SearchStateCombiner.FlagsState) obj;
                Boolean bool = (Boolean) obj2;
                // Forces false only when the empty view and loading are both on; otherwise the
                // Boolean passes through. For example, empty visible, loading true and input true
                // gives false; empty visible, loading false and input true gives true. A null
                // Boolean throws when unboxed.
                return Boolean.valueOf((flagsState.isEmptyVisible && flagsState.isLoading) ? false : bool.booleanValue());
            default:
                List list = (List) obj;
                List list2 = (List) obj2;
                ArrayList arrayList = new ArrayList();
                // A new ArrayList holds the first list's items, then the second's. Neither input
                // is changed.
                arrayList.addAll(list);
                arrayList.addAll(list2);
                return arrayList;
        }
    }

    @Override
    public final void execute(Realm realm) {
        int i = this.kind;
        RealmSchema realmSchema = realm.t;
        switch (i) {
            case 0:
                realm.checkIfValid();
                realmSchema.e(CopyAction.class).e();
                return;
            default:
                realm.checkIfValid();
                realmSchema.e(CopyChapter.class).e();
                return;
        }
    }

    // The event store's cursor and error callbacks (kinds 23-28).
    public final Object apply(Object obj) {
        int i = this.kind;
        switch (i) {
            case 23: {
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) obj;
                Encoding encoding = Encoding.of("proto");
                // Selects each transport context that has at least one stored event, once per
                // context, and builds the objects through kind 27. tryWithCursor closes the cursor
                // afterwards.
                return (List) tryWithCursor(sQLiteDatabase.rawQuery("SELECT distinct t._id, t.backend_name, t.priority, t.extras FROM transport_contexts AS t, events AS e WHERE e.context_id = t._id", new String[0]), new DbFunctions(27));
            }
            case 24: {
                Throwable th = (Throwable) obj;
                Encoding encoding = Encoding.of("proto");
                throw new SynchronizationException("Timed out while trying to open db.", th);
            }
            case 25: {
                Cursor cursor = (Cursor) obj;
                Encoding encoding = Encoding.of("proto");
                // Column 0 of the first row as a long. A cursor with no rows gives 0.
                return Long.valueOf(cursor.moveToNext() ? cursor.getLong(0) : 0L);
            }
            case 26: {
                Throwable th = (Throwable) obj;
                Encoding encoding = Encoding.of("proto");
                throw new SynchronizationException("Timed out while trying to acquire the lock.", th);
            }
            case 27: {
                Cursor cursor = (Cursor) obj;
                Encoding encoding = Encoding.of("proto");
                ArrayList arrayList = new ArrayList();
                while (cursor.moveToNext()) {
                    TransportContext.Builder builder = TransportContext.builder();
                    // Column indexes follow the SELECT in case 23: 1 is backend_name, 2 is
                    // priority, 3 is extras.
                    builder.setBackendName(cursor.getString(1));
                    builder.setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
                    String string = cursor.getString(3);
                    // Extras are stored as Base64 text. A null column gives null extras, not an
                    // empty array.
                    builder.setExtras(string == null ? null : Base64.decode(string, 0));
                    arrayList.add(builder.build());
                }
                return arrayList;
            }
            case 28: {
                Cursor cursor = (Cursor) obj;
                Encoding encoding = Encoding.of("proto");
                // True when the cursor holds any row. The cursor is not moved.
                return Boolean.valueOf(cursor.getCount() > 0);
            }
            default:
                // Advances the cursor and reports whether it landed on a row.
                return Boolean.valueOf(((Cursor) obj).moveToNext());
        }
    }

    /** Runs the cursor function on the cursor and closes it afterwards, as the event store does. */
    private static Object tryWithCursor(Cursor cursor, DbFunctions function) {
        try {
            return function.apply(cursor);
        } finally {
            // The finally block closes the cursor even when the function throws.
            cursor.close();
        }
    }
}
