/*
 * Deferred action bound to a DeeplinkJoinGroupFragment; run sends that fragment home whatever
 * index it was built with.
 */
package com.mivetor.app.view.deeplink.joingroup;

public final class JoinGroupRunnable implements Runnable {
    public final int index;
    public final DeeplinkJoinGroupFragment fragment;

    public JoinGroupRunnable(DeeplinkJoinGroupFragment f, int i) {
        this.index = i;
        this.fragment = f;
    }

    @Override
    public final void run() {
        int i = this.index;
        DeeplinkJoinGroupFragment f = this.fragment;
        // Every index value, including values not listed, ends in navigateToHome, so the index
        // does not change the outcome.
        switch (i) {
            case 0:
                int i2 = DeeplinkJoinGroupFragment.DEFAULT_VALUE;
                f.navigateToHome();
                return;
            case 1:
                int i3 = DeeplinkJoinGroupFragment.DEFAULT_VALUE;
                f.navigateToHome();
                return;
            default:
                int i4 = DeeplinkJoinGroupFragment.DEFAULT_VALUE;
                f.navigateToHome();
                return;
        }
    }
}
