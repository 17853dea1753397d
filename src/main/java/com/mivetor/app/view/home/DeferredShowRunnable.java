/*
 * Holds the arguments for a later DrawerActivity.showShareOrUpsell call so the call can be posted
 * as a Runnable. run passes name, id, both flags and then url, while the constructor takes url
 * before the flags.
 */
package com.mivetor.app.view.home;

public final class DeferredShowRunnable implements Runnable {
    public final DrawerActivity activity;
    public final String name;
    public final String id;
    public final String url;
    public final boolean flagA;
    public final boolean flagB;
    @Override
    public final void run() {
        final DrawerActivity activity = this.activity;
        final int default_ZERO = DrawerActivity.DEFAULT_ZERO;
        activity.showShareOrUpsell(this.name, this.id, this.flagA, this.flagB, this.url);
    }
    public DeferredShowRunnable(final DrawerActivity activity, final String name, final String id, final String url, final boolean flagA, final boolean flagB) {
        this.activity = activity;
        this.name = name;
        this.id = id;
        this.url = url;
        this.flagA = flagA;
        this.flagB = flagB;
    }
}
