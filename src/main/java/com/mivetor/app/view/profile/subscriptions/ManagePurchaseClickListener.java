package com.mivetor.app.view.profile.subscriptions;

import android.view.View;

/**
 * Clicks on the manage-purchase screen; kind 0 is the back arrow, which closes the screen.
 */
public final class ManagePurchaseClickListener implements View.OnClickListener {
    public final int kind;
    public final ManagePurchaseActivity activity;

    public ManagePurchaseClickListener(int kind, ManagePurchaseActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 0) {
            activity.finishWithSlideOut();
        }
    }
}
