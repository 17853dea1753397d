/*
 * Connects each view field of a CompletedActionViewHolder to its view in the row layout and
 * releases them again. The constructor first lets the base binding fill the shared action fields,
 * then looks up twelve views by id; unbind clears those twelve and only then calls the base
 * unbind, reversing that order. A binding can be cleared only once.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class CompletedActionViewHolder_ViewBinding extends BaseSessionActionViewHolder_ViewBinding {
    /**
     * Holds the bound holder until unbind; null afterwards marks the binding as cleared.
     */
    public CompletedActionViewHolder target;

    public CompletedActionViewHolder_ViewBinding(CompletedActionViewHolder target, View source) {
        super(target, source);

        this.target = target;

        // Each lookup throws if the id is absent from source or the view is not of the given
        // class; the quoted string names the field in that error.
        target.action = Utils.findRequiredViewAsType(source, R.id.initialSessionItemAction, "field 'action'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.initialSessionItemTitle, "field 'title'", TextView.class);
        target.circleButton = Utils.findRequiredViewAsType(source, R.id.initialSessionActionCompletedCircle, "field 'circleButton'", ImageView.class);
        target.actionDescription = Utils.findRequiredViewAsType(source, R.id.initialSessionItemDescription, "field 'actionDescription'", TextView.class);
        target.messageNumber = Utils.findRequiredViewAsType(source, R.id.initialSessionActionCompletedMsgNumber, "field 'messageNumber'", TextView.class);
        target.messageIcon = Utils.findRequiredViewAsType(source, R.id.initialSessionActionCompletedMsgIcon, "field 'messageIcon'", ImageView.class);
        target.heartNumber = Utils.findRequiredViewAsType(source, R.id.initialSessionActionCompletedHeartNumber, "field 'heartNumber'", TextView.class);
        target.heartIcon = Utils.findRequiredViewAsType(source, R.id.initialSessionActionCompletedHeartIcon, "field 'heartIcon'", ImageView.class);
        target.activityIdentifier = Utils.findRequiredViewAsType(source, R.id.activityIdentifier, "field 'activityIdentifier'", TextView.class);
        target.initialSessionActionBackground = Utils.findRequiredViewAsType(source, R.id.initialSessionActionBackground, "field 'initialSessionActionBackground'", LinearLayout.class);
        target.time = Utils.findRequiredViewAsType(source, R.id.initialSessionItemTime, "field 'time'", TextView.class);
        target.socialButtonsLayout = Utils.findRequiredViewAsType(source, R.id.socialButtonsLayout, "field 'socialButtonsLayout'", RelativeLayout.class);
    }

    @Override
    public final void unbind() {
        CompletedActionViewHolder target = this.target;
        // A second unbind call reaches this branch and throws instead of clearing the fields
        // again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.action = null;
        target.title = null;
        target.circleButton = null;
        target.actionDescription = null;
        target.messageNumber = null;
        target.messageIcon = null;
        target.heartNumber = null;
        target.heartIcon = null;
        target.activityIdentifier = null;
        target.initialSessionActionBackground = null;
        target.time = null;
        target.socialButtonsLayout = null;

        // Base fields are cleared last, after this class's own twelve.
        super.unbind();
    }
}
