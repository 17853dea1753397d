// Stand-in for the Branch deep-link SDK (not served by any registry here): its link session and the type of
// its link-data callback, which the app's deep-link screens and the splash implement. The real SDK asks its
// link service what the opened link stands for; no such service exists here, so a session answers at once
// with the opened link's own address as "$canonical_url" (a start without a link: no data).
package io.branch.referral;

import android.app.Activity;
import android.net.Uri;

import org.json.JSONException;
import org.json.JSONObject;

public final class Branch {
    private Branch() {
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }

    public static InitSessionBuilder sessionBuilder(Activity activity) {
        return new InitSessionBuilder();
    }

    /** A link session of the activity that opened: its callback and the link it was opened with. */
    public static final class InitSessionBuilder {
        private BranchReferralInitListener callback;
        private Uri data;

        public InitSessionBuilder withCallback(BranchReferralInitListener callback) {
            this.callback = callback;
            return this;
        }

        public InitSessionBuilder withData(Uri data) {
            this.data = data;
            return this;
        }

        public void init() {
            JSONObject linkData = new JSONObject();
            try {
                if (data != null) {
                    linkData.put("$canonical_url", data.toString());
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            callback.onInitFinished(linkData, null);
        }
    }
}
