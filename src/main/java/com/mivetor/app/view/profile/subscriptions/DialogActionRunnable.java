/*
 * Runs one of two follow-up actions for the purchase-management screen, picked by the kind fixed
 * at construction.
 */
package com.mivetor.app.view.profile.subscriptions;

import android.content.Intent;
import android.net.Uri;

import com.mivetor.app.view.base.BaseActivity;

import app.util.IntentUtils;

public final class DialogActionRunnable implements Runnable {

    public final ManagePurchaseActivity activity;

    public final int kind;

    public DialogActionRunnable(ManagePurchaseActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override public final void run() {
        BaseActivity activity = this.activity;

        // Kind 0 opens the App Store subscriptions page through an ACTION_VIEW intent. Any other
        // kind, such as the 1 that showCount passes, closes the screen with the slide-out
        // transition.
        switch (kind) {

            case 0:
                IntentUtils.startIntentSafely(activity, new Intent("android.intent.action.VIEW",
                        Uri.parse("https://apps.apple.com/account/subscriptions")));
                return;

            default:
                activity.finishWithSlideOut();
                return;
        }
    }
}
