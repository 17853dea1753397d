/*
 * Version-1 migration whose check finds registered devices that still have no stored
 * last-contacted time. Its migrate, rollback and prepare steps do nothing, and its action
 * subscribes to a step that never emits. isNeeded reads the last migration version from
 * ProcessInfo, then the registration flag and timestamp from the PrefsEditor preferences.
 */
package migrations;

import android.content.Context;
import android.content.SharedPreferences;

import app.course.ContentUtils;
import app.settings5.PrefsEditor;
import app.settings5.ProcessInfo;

public final class LastContactedAtMigration extends Migration {
    public LastContactedAtMigration() {
        super("last_contacted_at_migration");
    }

    @Override
    public final void migrate() {
    }

    @Override
    public final void rollback() {
    }

    @Override
    public final String getName() {
        return "last_contacted_at_migration";
    }

    @Override
    public final int getVersion() {
        return 1;
    }

    @Override
    public final void prepare(Context context) {
    }

    @Override
    public final io.reactivex.rxjava3.core.Observable getAction() {
        // The observable emits no item and no completion, so a subscriber gets no signal from this
        // migration.
        return io.reactivex.rxjava3.core.Observable.create(new NoOpMigrationStep());
    }

    @Override
    public final boolean isNeeded() {
        long lastContactedAt = 0;
        ProcessInfo.getInstance().getClass();
        // Example: last migration version 0 with a resolved ContentUtils instance passes; version
        // 1 or higher returns false.
        if (1 > ProcessInfo.getLastMigrationVersion() && ContentUtils.resolveInstance() != null) {
            SharedPreferences registrationPreferences = PrefsEditor.getInstance().preferences;
            // only devices that are already registered need this migration
            if (registrationPreferences == null || !registrationPreferences.getBoolean("ib_device_registered", false)) {
                return false;
            }
            if (ContentUtils.resolveInstance() != null) {
                SharedPreferences sharedPreferences = PrefsEditor.getInstance().preferences;
                if (sharedPreferences != null) {
                    lastContactedAt = sharedPreferences.getLong("last_contacted_at", 0L);
                }
            }
            // Missing preferences leave the value at 0, which also counts as needed.
            if (lastContactedAt == 0) {
                return true;
            }
        }
        return false;
    }
}
