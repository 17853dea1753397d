/*
 * Runnable that the landing web view client posts with a delay to hide the fragment's loading
 * indicator; variant picks a branch, and every branch sets the indicator to GONE.
 */
package com.mivetor.app.view.landingPages;

import android.view.View;

/**
 * Hides the loading indicator of the landing page.
 */

public final class HideProgressTask implements Runnable {

    public final LandingWebViewClient client;

    public final int variant;

    public HideProgressTask(LandingWebViewClient client, int i) {
        this.variant = i;
        this.client = client;
    }

    @Override
    public final void run() {
        switch (variant) {
            case 0:
                client.fragment.loadingProgress.setVisibility(View.GONE);
                break;
            default:
                client.fragment.loadingProgress.setVisibility(View.GONE);
                break;
        }
    }

}
