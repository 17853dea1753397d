/*
 * Receives the outcome of Branch session initialisation and routes it by the mode fixed at
 * construction. Mode 0 treats the host as a deeplink activity: the canonical URL from the Branch
 * JSON is wrapped in a VIEW intent, parsed by that activity's own parseDeeplink and handed to its
 * link handler. Every other mode passes the raw JSON and error to the splash screen.
 */
package com.mivetor.app.view.deeplink;

import android.content.Intent;
import android.net.Uri;

import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.initial.SplashScreen;

import org.json.JSONObject;

import io.branch.referral.Branch;

public final class DeeplinkBranchCallback implements Branch.BranchReferralInitListener {

    // region Constructors

    public final int mode;
    public final BaseActivity activity;

    public DeeplinkBranchCallback(final BaseActivity activity, final int mode) {
        this.mode = mode;
        this.activity = activity;

    }

    // endregion

    // region Methods

    @Override public final void onInitFinished(final JSONObject json, final io.branch.referral.BranchError error) {
        switch (this.mode) {

            case 0: {
                // Mode 0 requires the activity given to the constructor to be a
                // BaseDeeplinkActivity, or this cast throws. A finishing activity is skipped, so
                // no navigation starts from a screen that is closing.
                BaseDeeplinkActivity deeplinkActivity = (BaseDeeplinkActivity) this.activity;
                if (!deeplinkActivity.isFinishing()) {
                    // With null JSON the empty string is parsed as the URI.
                    String deeplink = "";
                    if (json != null) {
                        deeplink = json.optString("$canonical_url");
                    }

                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deeplink));
                    deeplinkActivity.linkHandler.handleDeeplink(deeplinkActivity,
                            deeplinkActivity.parseDeeplink(intent));
                }
                break;
            }

            default:
                // JSON and error go through unchanged, null or not, and the splash screen decides
                // what to do with them.
                SplashScreen.handleLinkData((SplashScreen) this.activity, json, error);
                break;
        }
    }

    // endregion
}
