// Stand-in for the Branch deep-link SDK (not served by any registry here): the type of its link-data
// callback, which the app's deep-link screens implement. Nothing on this build starts a Branch
// session, so no link data arrives through it; links come in through the activities' intents.
package io.branch.referral;

import org.json.JSONObject;

public final class Branch {
    private Branch() {
    }

    public interface BranchReferralInitListener {
        void onInitFinished(JSONObject referringParams, BranchError error);
    }
}
