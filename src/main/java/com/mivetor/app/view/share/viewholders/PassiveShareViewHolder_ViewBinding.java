/*
 * Binds the views of a PassiveShareViewHolder by id from a source view and releases them again.
 * The constructor writes each of the twelve view fields through findRequiredViewAsType. unbind
 * clears the same fields and may run only once.
 */
package com.mivetor.app.view.share.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class PassiveShareViewHolder_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind, which uses null as the marker that the bindings
     * were already cleared.
     */
    public PassiveShareViewHolder target;

    public PassiveShareViewHolder_ViewBinding(PassiveShareViewHolder target, View source) {
        this.target = target;

        // The quoted text names the field in the error raised when the view is missing or of the
        // wrong type.
        target.emptyUserImageText = Utils.findRequiredViewAsType(source, R.id.emptyUserImageText, "field 'emptyUserImageText'", TextView.class);
        target.actionTitle = Utils.findRequiredViewAsType(source, R.id.journeyTeamText1, "field 'actionTitle'", TextView.class);
        target.messageIcon = Utils.findRequiredViewAsType(source, R.id.journeyTeamMsgIcon, "field 'messageIcon'", ImageView.class);
        target.messageNumber = Utils.findRequiredViewAsType(source, R.id.journeyTeamMsgNumber, "field 'messageNumber'", TextView.class);
        target.heartIcon = Utils.findRequiredViewAsType(source, R.id.journeyTeamHeartIcon, "field 'heartIcon'", ImageView.class);
        target.heartNumber = Utils.findRequiredViewAsType(source, R.id.journeyTeamHeartNumber, "field 'heartNumber'", TextView.class);
        target.personalPhoto = Utils.findRequiredViewAsType(source, R.id.journeyTeamPersonalPhoto, "field 'personalPhoto'", ImageView.class);
        target.nameAndLastName = Utils.findRequiredViewAsType(source, R.id.journeyTeamAuthor, "field 'nameAndLastName'", TextView.class);
        target.postDate = Utils.findRequiredViewAsType(source, R.id.postDate, "field 'postDate'", TextView.class);
        target.profileLayout = Utils.findRequiredViewAsType(source, R.id.journeyProfileLayout, "field 'profileLayout'", LinearLayout.class);
        target.mainLayout = Utils.findRequiredViewAsType(source, R.id.mainLayout, "field 'mainLayout'", LinearLayout.class);
        target.journeyTeamDelete = Utils.findRequiredViewAsType(source, R.id.journeyTeamDelete, "field 'journeyTeamDelete'", ImageView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the field can be nulled before the holder's views are cleared.
        PassiveShareViewHolder target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping the view references lets the views be collected even if the holder object stays
        // reachable.
        target.emptyUserImageText = null;
        target.actionTitle = null;
        target.messageIcon = null;
        target.messageNumber = null;
        target.heartIcon = null;
        target.heartNumber = null;
        target.personalPhoto = null;
        target.nameAndLastName = null;
        target.postDate = null;
        target.profileLayout = null;
        target.mainLayout = null;
        target.journeyTeamDelete = null;
    }
}
