/*
 * ButterKnife binder for HomeActiveDialogFragment. The constructor looks up all eighteen @BindView
 * views in the inflated layout and writes each one into the fragment's field, and unbind releases
 * them all.
 */
package com.mivetor.app.view.home.fragments;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;

public class HomeActiveDialogFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until the first unbind; its null state is how a repeated unbind
     * is detected.
     */
    public HomeActiveDialogFragment target;

    /**
     * view is the root inflated in onCreateView, and every id looked up below must be inside it.
     */
    public HomeActiveDialogFragment_ViewBinding(HomeActiveDialogFragment target, View view) {
        this.target = target;

        // Each lookup throws IllegalStateException with the quoted field name if the id is absent
        // or the view has another type, so the layout and these fields must change together.
        target.parentLayout = Utils.findRequiredViewAsType(view, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
        target.closeDialog = Utils.findRequiredViewAsType(view, R.id.closeDialog, "field 'closeDialog'", ImageView.class);
        target.homeActiveTitle = Utils.findRequiredViewAsType(view, R.id.homeActiveTitle, "field 'homeActiveTitle'", TextView.class);
        target.programImage = Utils.findRequiredViewAsType(view, R.id.programImage, "field 'programImage'", ImageView.class);
        target.programName = Utils.findRequiredViewAsType(view, R.id.programName, "field 'programName'", TextView.class);
        target.groupName = Utils.findRequiredViewAsType(view, R.id.groupName, "field 'groupName'", TextView.class);
        // programDescription must be the app's HtmlTextView, not a plain TextView, or this lookup
        // fails.
        target.programDescription = Utils.findRequiredViewAsType(view, R.id.programDescription, "field 'programDescription'", HtmlTextView.class);
        target.continueParent = Utils.findRequiredViewAsType(view, R.id.continueParent, "field 'continueParent'", LinearLayout.class);
        target.completedSessionsCount = Utils.findRequiredViewAsType(view, R.id.completedSessionsCount, "field 'completedSessionsCount'", TextView.class);
        target.actionsLeftCount = Utils.findRequiredViewAsType(view, R.id.actionsLeftCount, "field 'actionsLeftCount'", TextView.class);
        target.startParent = Utils.findRequiredViewAsType(view, R.id.startParent, "field 'startParent'", LinearLayout.class);
        target.minutesSpent = Utils.findRequiredViewAsType(view, R.id.minutesSpent, "field 'minutesSpent'", TextView.class);
        target.minutesSpentText = Utils.findRequiredViewAsType(view, R.id.minutesSpentText, "field 'minutesSpentText'", TextView.class);
        target.sessionsCount = Utils.findRequiredViewAsType(view, R.id.sessionsCount, "field 'sessionsCount'", TextView.class);
        target.actionsCount = Utils.findRequiredViewAsType(view, R.id.actionsCount, "field 'actionsCount'", TextView.class);
        target.continueBtn = Utils.findRequiredViewAsType(view, R.id.continueBtn, "field 'continueBtn'", TextView.class);
        target.expiredBtn = Utils.findRequiredViewAsType(view, R.id.expiredBtn, "field 'expiredBtn'", TextView.class);
        target.dueDateIcon = Utils.findRequiredViewAsType(view, R.id.dueDateIcon, "field 'dueDateIcon'", ImageView.class);
    }

    @Override
    public final void unbind() {
        // Reading into a local lets the fields be cleared after target itself has been nulled.
        HomeActiveDialogFragment target = this.target;
        if (target == null) {
            // A second unbind call ends here.
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Nulling target first marks the binding as spent before any field is touched.
            this.target = null;
            // Clearing every view reference stops the fragment holding the destroyed view
            // hierarchy; after this, showUserDetails would throw NullPointerException on its first
            // view access.
            target.parentLayout = null;
            target.closeDialog = null;
            target.homeActiveTitle = null;
            target.programImage = null;
            target.programName = null;
            target.groupName = null;
            target.programDescription = null;
            target.continueParent = null;
            target.completedSessionsCount = null;
            target.actionsLeftCount = null;
            target.startParent = null;
            target.minutesSpent = null;
            target.minutesSpentText = null;
            target.sessionsCount = null;
            target.actionsCount = null;
            target.continueBtn = null;
            target.expiredBtn = null;
            target.dueDateIcon = null;
        }
    }
}
