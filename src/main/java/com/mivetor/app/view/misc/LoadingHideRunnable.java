/*
 * Hides the web page's loading spinner; it is posted with a delay by WebClient.
 */
package com.mivetor.app.view.misc;

import android.view.View;

public final class LoadingHideRunnable implements Runnable {
    public final int kind;
    public final WebClient host;

    public LoadingHideRunnable(WebClient host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        // Kind 0 comes from page finish and kind 1 comes from a load error; both branches hide the
        // spinner.
        if (this.kind == 0)
            host.activity.loadingProgress.setVisibility(View.GONE);
        else
            host.activity.loadingProgress.setVisibility(View.GONE);
    }
}
