/*
 * Version-4 migration paired with SdkBackwardMigration: it reads the last SDK version from
 * ProcessInfo, and its action resets SdkStateManager before emitting itself and completing.
 * migrate sets the same shared done flag that the backward check reads, so after either runs,
 * neither returns true through the flag branch.
 */
package migrations;

import android.content.Context;

import app.settings5.ProcessInfo;
import app.state.SdkStateManager;
import app.support.StringUtils;

public final class SdkForwardMigration extends Migration {
    public SdkForwardMigration() {
        super("sdk_forward_migration");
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
                emitter.onNext(SdkForwardMigration.this);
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
            // Only the first character survives, so "9.0.0-rc" is compared as "9" against "1" from
            // "14.2.0".
            curVersion = String.valueOf(curVersion.charAt(0));
            String sdkVersion4beta = String.valueOf("14.2.0".charAt(0));
            // Here a result of 1 forces true, the reverse of the backward check; every other
            // result depends on whether the done flag is still unset.
            if (StringUtils.compareVersions(sdkVersion4beta, curVersion) != 1) {
                ProcessInfo.getInstance().getClass();
                return !ProcessInfo.isSdkMigrationDone();
            }
            return true;
        } else {
            if (StringUtils.compareVersions("14.2.0", curVersion) != 1) {
                ProcessInfo.getInstance().getClass();
                return !ProcessInfo.isSdkMigrationDone();
            }
            return true;
        }
    }
}
