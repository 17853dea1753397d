/*
 * Version-3 migration needed when an earlier migration level left a non-zero last-contacted time
 * in preferences. Its action emits the migration itself and completes, while migrate, rollback and
 * prepare do nothing. It is the reverse of the version-1 check, which wants that value to be 0.
 */
package migrations;

import android.content.Context;
import android.content.SharedPreferences;

import app.course.ContentUtils;
import app.settings5.PrefsEditor;
import app.settings5.ProcessInfo;

public final class LastContactedToLastBugAndChatTimeMigration extends Migration {
    public LastContactedToLastBugAndChatTimeMigration() {
        super("last_contacted_at_to_last_bug_and_last_chat_time_migration");
    }

    @Override
    public final void migrate() {

    }

    @Override
    public final void rollback() {

    }

    @Override
    public final String getName() {
        return "last_contacted_at_to_last_bug_and_last_chat_time_migration";
    }

    @Override
    public final int getVersion() {
        return 3;
    }

    @Override
    public final void prepare(Context context) {

    }

    @Override
    public final io.reactivex.rxjava3.core.Observable getAction() {
        return io.reactivex.rxjava3.core.Observable.create(new io.reactivex.rxjava3.core.ObservableOnSubscribe() {
            @Override
            public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
                emitter.onNext(LastContactedToLastBugAndChatTimeMigration.this);
                emitter.onComplete();
            }
        });
    }

    @Override
    public final boolean isNeeded() {
        long lastContactedAt = 0;
        ProcessInfo.getInstance().getClass();
        // Example: last migration version 2 continues to the preference check; 3 or more stops
        // here.
        if (3 <= ProcessInfo.getLastMigrationVersion()) {
            return false;
        }

        if (ContentUtils.resolveInstance() != null) {
            SharedPreferences sharedPreferences = PrefsEditor.getInstance().preferences;
            if (sharedPreferences != null) {
                lastContactedAt = sharedPreferences.getLong("last_contacted_at", 0L);
            }
        }
        // An unresolved ContentUtils or missing preferences keep the value at 0, giving false; a
        // stored 5000 gives true.
        return lastContactedAt != 0;
    }
}
