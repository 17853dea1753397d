/*
 * Sends a share request from ShareCitationActivity to one network, chosen by the action code fixed
 * at construction: 0 Facebook, 1 LinkedIn, 2 Instagram, 3 Twitter, and any other code WhatsApp.
 */
package com.mivetor.app.view.actions;

import android.view.View;

public final class ShareClickListener
implements View.OnClickListener {
    public final int action;
    public final ShareCitationActivity activity;

    public ShareClickListener(ShareCitationActivity shareCitationActivity, int n) {
        this.action = n;
        this.activity = shareCitationActivity;
    }

    @Override
    public final void onClick(View view) {
        int n = this.action;
        // shareTo and ShareTarget are reached through the BaseActionActivity type, so each branch
        // only picks the enum value.
        BaseActionActivity shareActivity = this.activity;
        switch (n) {
            default: {
                n = ShareCitationActivity.DEFAULT_FLAG;
                // Unlisted codes, negatives included, share to WhatsApp rather than being
                // rejected.
                shareActivity.shareTo(BaseActionActivity.ShareTarget.WHATSAPP);
                break;
            }
            case 3: {
                n = ShareCitationActivity.DEFAULT_FLAG;
                shareActivity.shareTo(BaseActionActivity.ShareTarget.TWITTER);
                break;
            }
            case 2: {
                n = ShareCitationActivity.DEFAULT_FLAG;
                shareActivity.shareTo(BaseActionActivity.ShareTarget.INSTAGRAM);
                break;
            }
            case 1: {
                n = ShareCitationActivity.DEFAULT_FLAG;
                shareActivity.shareTo(BaseActionActivity.ShareTarget.LINKEDIN);
                break;
            }
            case 0: {
                n = ShareCitationActivity.DEFAULT_FLAG;
                shareActivity.shareTo(BaseActionActivity.ShareTarget.FACEBOOK);
            }
        }
    }
}
