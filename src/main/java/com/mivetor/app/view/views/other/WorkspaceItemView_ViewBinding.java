/*
 * Fills WorkspaceItemView's view fields by looking up seven ids in a source view, and later clears
 * them. The constructor casts each looked-up view to its expected type. unbind drops the reference
 * to the target and nulls the same seven fields. It may run only once per binding.
 */
package com.mivetor.app.view.views.other;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class WorkspaceItemView_ViewBinding implements Unbinder {
  public WorkspaceItemView target;

  public WorkspaceItemView_ViewBinding(WorkspaceItemView target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or the view has another type, so a
    // layout without any one of these views fails here.
    target.workspaceName = Utils.findRequiredViewAsType(source, R.id.workspaceName, "field 'workspaceName'", TextView.class);
    target.workspaceLogo = Utils.findRequiredViewAsType(source, R.id.workspaceLogo, "field 'workspaceLogo'", RoundedImageView.class);
    target.workspacePlan = Utils.findRequiredViewAsType(source, R.id.workspacePlan, "field 'workspacePlan'", TextView.class);
    target.arrowIcon = Utils.findRequiredViewAsType(source, R.id.arrowIcon, "field 'arrowIcon'", ImageView.class);
    target.workspaceUsedLicences = Utils.findRequiredViewAsType(source, R.id.workspaceUsedLicences, "field 'workspaceUsedLicences'", TextView.class);
    target.adminGroup = Utils.findRequiredViewAsType(source, R.id.adminGroup, "field 'adminGroup'", Group.class);
    target.emptyWorkspaceImageText = Utils.findRequiredViewAsType(source, R.id.emptyWorkspaceImageText, "field 'emptyWorkspaceImageText'", TextView.class);
  }

  @Override
  public final void unbind() {
    WorkspaceItemView target = this.target;
    // A second unbind call fails here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the binding holds no reference to the view afterwards.
    this.target = null;

    target.workspaceName = null;
    target.workspaceLogo = null;
    target.workspacePlan = null;
    target.arrowIcon = null;
    target.workspaceUsedLicences = null;
    target.adminGroup = null;
    target.emptyWorkspaceImageText = null;
  }
}
