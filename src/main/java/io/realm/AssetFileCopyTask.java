/*
 * Runnable that copies the configuration's asset file into the given file through
 * RealmCache.copyFileIfNeeded when a file was given, then, if requested, deletes the lock file.
 */
package io.realm;

import java.io.File;

public final class AssetFileCopyTask implements Runnable {

    public final File l;
    public final RealmConfiguration m;
    public final boolean n;

    public AssetFileCopyTask(File realmFile, RealmConfiguration config, boolean deleteLockFile) {
        this.l = realmFile;
        this.m = config;
        this.n = deleteLockFile;
    }


    @Override
    public final void run() {
        RealmConfiguration config = this.m;
        if (l != null){
            RealmCache.copyFileIfNeeded(config.getAssetFilePath(), l);
        }
        if (n) {
            // The lock file sits beside the Realm file, e.g. default.realm gives
            // default.realm.lock, and the boolean result of delete is ignored.
            new File(config.getPath() + ".lock").delete();
        }
    }
}
