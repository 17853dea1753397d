/*
 * ButterKnife binding for the progress header. The constructor looks up the program image and
 * eleven text views by id and assigns each to the matching holder field, and unbind sets them all
 * back to null. The holder's bind reads these fields, so it works only between this constructor
 * and unbind.
 */
package com.mivetor.app.view.progress.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ProgressHeaderDataViewHolder_ViewBinding implements Unbinder {
    public ProgressHeaderDataViewHolder target;

    public ProgressHeaderDataViewHolder_ViewBinding(ProgressHeaderDataViewHolder target, View view) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the requested class, and
        // the quoted string names the field in that error.
        target.programImage = Utils.findRequiredViewAsType(view, R.id.programImage, "field 'programImage'", RoundedImageView.class);
        // Some ids differ from their field names, for example programName binds programNameText,
        // so renaming either side means editing this line.
        target.programNameText = Utils.findRequiredViewAsType(view, R.id.programName, "field 'programNameText'", TextView.class);
        target.companyNameText = Utils.findRequiredViewAsType(view, R.id.companyName, "field 'companyNameText'", TextView.class);
        target.sessionCompletedCountText = Utils.findRequiredViewAsType(view, R.id.sessionCompletedCount, "field 'sessionCompletedCountText'", TextView.class);
        target.sessionCountText = Utils.findRequiredViewAsType(view, R.id.sessionCount, "field 'sessionCountText'", TextView.class);
        target.actionsCompletedCountText = Utils.findRequiredViewAsType(view, R.id.actionsCompletedCount, "field 'actionsCompletedCountText'", TextView.class);
        target.actionsCountText = Utils.findRequiredViewAsType(view, R.id.actionsCount, "field 'actionsCountText'", TextView.class);
        target.interactionTimeSpentText = Utils.findRequiredViewAsType(view, R.id.interactionTimeSpent, "field 'interactionTimeSpentText'", TextView.class);
        target.interactionTimeText = Utils.findRequiredViewAsType(view, R.id.interactionTime, "field 'interactionTimeText'", TextView.class);
        target.wordsWrittenCountText = Utils.findRequiredViewAsType(view, R.id.wordsWrittenCount, "field 'wordsWrittenCountText'", TextView.class);
        target.actionSharedCountText = Utils.findRequiredViewAsType(view, R.id.actionSharedCount, "field 'actionSharedCountText'", TextView.class);
        target.photosTakenCountText = Utils.findRequiredViewAsType(view, R.id.photosTakenCount, "field 'photosTakenCountText'", TextView.class);
    }

    @Override
    public final void unbind() {
        ProgressHeaderDataViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first means a second unbind hits the check above and throws.
        this.target = null;

        // Nulling every field drops the holder's references to the header views.
        target.programImage = null;
        target.programNameText = null;
        target.companyNameText = null;
        target.sessionCompletedCountText = null;
        target.sessionCountText = null;
        target.actionsCompletedCountText = null;
        target.actionsCountText = null;
        target.interactionTimeSpentText = null;
        target.interactionTimeText = null;
        target.wordsWrittenCountText = null;
        target.actionSharedCountText = null;
        target.photosTakenCountText = null;
    }
}
