/*
 * Enumerates the actions offered for a user profile, each pairing a string resource for its label
 * with a colour resource.
 */
package app.chat2;

import com.mivetor.app.R;

public enum ProfileAction {
    SEND_MESSAGE(R.string.send_private_message, R.color.deep_gray),
    VIEW_PROFILE(R.string.view_profile, R.color.deep_gray),
    VIEW_SHARES(R.string.view_shared_answers, R.color.deep_gray),
    CANCEL(R.string.cancel, R.color.deep_gray),
    UNDEFINED(0, 0);


    public final int labelRes;
    public final int iconRes;
    public final int colorRes;

    ProfileAction(int resId, int colorRes) {
        this.labelRes = resId;
        // No icon is ever set; every constant gets 0 here.
        this.iconRes = 0;
        this.colorRes = colorRes;
    }
}
