/*
 * A delayed task that InternalLinkWebViewClient posts to hide the activity's loading overlay. Kind
 * 0 is posted after a page finishes and kind 1 after a load error; both kinds do the same thing.
 */
package com.mivetor.app.view.actions.internallink;

import android.view.View;

public final class HideProgressRunnable implements Runnable {
    public final int kind;
    public final InternalLinkWebViewClient owner;

    public HideProgressRunnable(InternalLinkWebViewClient internalLinkWebViewClient, int i) {
        this.kind = i;
        this.owner = internalLinkWebViewClient;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        InternalLinkWebViewClient internalLinkWebViewClient = this.owner;
        switch (i) {
            case 0:
                internalLinkWebViewClient.activity.loadingProgress.setVisibility(View.GONE);
                return;
            default:
                internalLinkWebViewClient.activity.loadingProgress.setVisibility(View.GONE);
                return;
        }
    }
}
