package io.realm;

import java.io.File;

public final class k0_2 implements Runnable {

    public final File l;
    public final n0_2 m;
    public final boolean n;

    public k0_2(File realmFile, n0_2 config, boolean deleteLockFile) {
        this.l = realmFile;
        this.m = config;
        this.n = deleteLockFile;
    }


    /**
     * The file is passed with config.d only when one was given. The lock-file branch runs only
     * when deleteLockFile was true.
     */
    @Override
    public final void run() {
        n0_2 config = this.m;
        if (l != null){
            l0_2.a(l, config.d);
        }
        if (n) {
            l0_2.a(new File((String) null), null);
        }
    }
}
