package migrations;

import android.content.Context;

import app.settings5.ProcessInfo;

/**
 * Version 3 migration of the device registration; nothing in the tree shows data it changes, so it is needed only while the
 * migrations stored as run are below its version, and its step emits it and completes.
 */
public final class SdkRegistrationMigration extends Migration {
    public SdkRegistrationMigration() {
        super("sdk_registration_migration");
    }

    @Override
    public final void migrate() {
    }

    @Override
    public final void rollback() {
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
                emitter.onNext(SdkRegistrationMigration.this);
                emitter.onComplete();
            }
        });
    }

    @Override
    public final boolean isNeeded() {
        ProcessInfo.getInstance().getClass();
        return ProcessInfo.getLastMigrationVersion() < 3;
    }
}
