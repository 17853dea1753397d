/*
 * Deferred URL action on the activity. Action 0 reports the URL to the presenter's reward service
 * and then calls onOptionSelected; any other action opens the URL in a VIEW intent through
 * IntentUtils.startIntentSafely.
 */
package com.mivetor.app.view.home;

import android.content.Intent;
import android.net.Uri;

import app.util.IntentUtils;

public final class UrlOpenRunnable implements Runnable {
    public final int action;
    public final DrawerActivity activity;
    public final String url;
    @Override
    public final void run() {
        switch (this.action) {
            case 0: {
                this.activity.mainPresenter.rewardService.trackUrl(this.url);
                this.activity.onOptionSelected();
                break;
            }
            default: {
                final int n = DrawerActivity.DEFAULT_ZERO;
                this.activity.getClass();
                IntentUtils.startIntentSafely(this.activity, new Intent("android.intent.action.VIEW", Uri.parse(this.url)));
                break;
            }
        }
    }
    public UrlOpenRunnable(final DrawerActivity activity, final String url, final int action) {
        this.action = action;
        this.activity = activity;
        this.url = url;
    }
}
