/*
 * Binds the join-group dialog's seven view fields from its inflated layout and clears them again.
 * The constructor looks up each view by id, checks its type and keeps the target. unbind sets
 * every field and the target back to null, and a second unbind throws IllegalStateException.
 */
package com.mivetor.app.view.deeplink.joingroup;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class DeeplinkJoinGroupFragment_ViewBinding implements Unbinder {

    public DeeplinkJoinGroupFragment target;

    public DeeplinkJoinGroupFragment_ViewBinding(DeeplinkJoinGroupFragment target, View source) {
        this.target = target;

        // Each lookup fails if the id is missing from the layout or the view has a different type;
        // the quoted field name identifies the field in that failure.
        target.closeDialog = Utils.findRequiredViewAsType(source, R.id.closeDialog, "field 'closeDialog'", ImageView.class);
        target.groupsRv = Utils.findRequiredViewAsType(source, R.id.groupsRv, "field 'groupsRv'", RecyclerView.class);
        target.companyName = Utils.findRequiredViewAsType(source, R.id.companyName, "field 'companyName'", TextView.class);
        target.orgName = Utils.findRequiredViewAsType(source, R.id.orgName, "field 'orgName'", TextView.class);
        target.viewAllPrograms = Utils.findRequiredViewAsType(source, R.id.viewAllPrograms, "field 'viewAllPrograms'", TextView.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", RelativeLayout.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", DilatingDotsProgressBar.class);
    }

    @Override
    public final void unbind() {
        DeeplinkJoinGroupFragment target = this.target;
        // The target is cleared before the fields, so any later unbind on this binding reaches
        // this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;

        target.closeDialog = null;
        target.groupsRv = null;
        target.companyName = null;
        target.orgName = null;
        target.viewAllPrograms = null;
        target.parentLayout = null;
        target.progressBar = null;
    }
}
