/*
 * Finds all thirteen views of the completed-action row in the source view by ID and assigns them
 * to the holder's fields. unbind later drops the link to the holder and sets every one of those
 * fields back to null.
 */
package com.mivetor.app.view.search.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class CompletedActionViewHolder_ViewBinding implements Unbinder
{
    /**
     * Set by the constructor and cleared by unbind, so a non-null value means the bindings are
     * still live.
     */
    public CompletedActionViewHolder target;

    public CompletedActionViewHolder_ViewBinding(CompletedActionViewHolder target, View source)
    {
        this.target = target;

        // Each lookup throws IllegalStateException, naming the quoted field, when the view is
        // absent or not of the requested class, so a layout missing any of these IDs fails when
        // binding rather than later in bind.
        target.action = Utils.findRequiredViewAsType(source, R.id.initialSessionItemAction,
                "field 'action'", TextView.class);
        target.title = Utils.findRequiredViewAsType(source, R.id.initialSessionItemTitle,
                "field 'title'", TextView.class);
        target.circleButton = Utils.findRequiredViewAsType(source,
                R.id.initialSessionActionCompletedCircle, "field 'circleButton'",
                ImageView.class);
        target.line = Utils.findRequiredViewAsType(source, R.id.initialSessionActionCompletedLine,
                "field 'line'", ImageView.class);
        target.actionDescription = Utils.findRequiredViewAsType(source, R.id.initialSessionItemDescription,
                "field 'actionDescription'", TextView.class);
        // Looked up as a RelativeLayout; a click-area view of another class in the layout makes
        // this lookup throw.
        target.completedActionClickArea = Utils.findRequiredViewAsType(source,
                R.id.completedActionClickArea, "field 'completedActionClickArea'",
                RelativeLayout.class);
        target.footer = Utils.findRequiredViewAsType(source, R.id.actionCompletedFooter,
                "field 'footer'", RelativeLayout.class);
        target.bottomLeftText = Utils.findRequiredViewAsType(source, R
                        .id.initialSessionActionCompletedLeftText,
                "field 'bottomLeftText'", TextView.class);
        target.messageIcon = Utils.findRequiredViewAsType(source,
                R.id.initialSessionActionCompletedMsgIcon, "field 'messageIcon'",
                ImageView.class);
        target.messageNumber = Utils.findRequiredViewAsType(source,
                R.id.initialSessionActionCompletedMsgNumber, "field 'messageNumber'",
                TextView.class);
        target.heartIcon = Utils.findRequiredViewAsType(source,
                R.id.initialSessionActionCompletedHeartIcon, "field 'heartIcon'",
                ImageView.class);
        target.heartNumber = Utils.findRequiredViewAsType(source,
                R.id.initialSessionActionCompletedHeartNumber, "field 'heartNumber'",
                TextView.class);
        target.bottomRightIcon = Utils.findRequiredViewAsType(source,
                R.id.initialSessionActionCompletedImgRight, "field 'bottomRightIcon'",
                ImageView.class);
    }

    @Override
    public final void unbind()
    {
        // The target is copied to a local before the field is reset, so the view fields can still
        // be nulled afterwards.
        CompletedActionViewHolder target = this.target;
        // A second call finds target null and throws, so unbind runs once per binding.
        if(target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field stops the holder from keeping the views, and the context they hold,
        // alive after unbinding.
        target.action = null;
        target.title = null;
        target.circleButton = null;
        target.line = null;
        target.actionDescription = null;
        target.completedActionClickArea = null;
        target.footer = null;
        target.bottomLeftText = null;
        target.messageIcon = null;
        target.messageNumber = null;
        target.heartIcon = null;
        target.heartNumber = null;
        target.bottomRightIcon = null;
    }
}
