/*
 * Version-4 migration that decides from the last recorded SDK version and a shared done flag in
 * ProcessInfo whether to run. Its action resets SdkStateManager, then emits itself and completes,
 * and migrate sets the done flag. It mirrors SdkForwardMigration, which tests the opposite
 * comparison result and sets the same flag, so whichever runs first marks both as done.
 */
package migrations;

import android.content.Context;

import app.settings5.ProcessInfo;
import app.state.SdkStateManager;
import app.support.StringUtils;

public final class SdkBackwardMigration extends Migration {
    public SdkBackwardMigration() {
        super("sdk_backward_migration");
    }

    @Override
    public final void migrate() {
        ProcessInfo.getInstance().getClass();
        ProcessInfo.markSdkMigrationDone();
    }

    @Override
    public final void rollback() {
    }

    @Override
    public final int getVersion() {
        return 4;
    }

    @Override
    public final void prepare(Context context) {
    }

    @Override
    public final io.reactivex.rxjava3.core.Observable getAction() {
        return io.reactivex.rxjava3.core.Observable.create(new io.reactivex.rxjava3.core.ObservableOnSubscribe() {
            @Override
            public final void subscribe(io.reactivex.rxjava3.core.ObservableEmitter emitter) {
                SdkStateManager.getInstance().reset();
                emitter.onNext(SdkBackwardMigration.this);
                emitter.onComplete();
            }
        });
    }

    @Override
    public final boolean isNeeded() {
        ProcessInfo.getInstance().getClass();

        String curVersion = ProcessInfo.getLastSdkVersion();

        // for versions containing "-", compare only the first character of current and target version
        if (curVersion.contains("-")) {
            // Example: "15.0.1-beta" becomes "1", and the target "14.2.0" also becomes "1", so
            // later digits are ignored.
            curVersion = String.valueOf(curVersion.charAt(0));
            String sdkVersion4beta = String.valueOf("14.2.0".charAt(0));
            // A result of -1 always makes the migration needed; any other result defers to the
            // done flag.
            if (StringUtils.compareVersions(sdkVersion4beta, curVersion) != -1) {
                ProcessInfo.getInstance().getClass();
                return !ProcessInfo.isSdkMigrationDone();
            }
            return true;
        } else {
            if (StringUtils.compareVersions("14.2.0", curVersion) != -1) {
                ProcessInfo.getInstance().getClass();
                return !ProcessInfo.isSdkMigrationDone();
            }
            return true;
        }
    }
}
