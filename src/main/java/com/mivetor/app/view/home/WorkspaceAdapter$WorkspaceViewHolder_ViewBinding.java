/*
 * Binds seven views of a workspace row to WorkspaceViewHolder's fields by id, including the admin
 * Group and the fallback text shown when there is no logo, and unbind nulls each of them. Each
 * lookup fails with the quoted field name if its id is missing from the layout or has another
 * type.
 */
package com.mivetor.app.view.home;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class WorkspaceAdapter$WorkspaceViewHolder_ViewBinding implements Unbinder {
  public WorkspaceAdapter.WorkspaceViewHolder target;

  public WorkspaceAdapter$WorkspaceViewHolder_ViewBinding(WorkspaceAdapter.WorkspaceViewHolder target,
      View source) {
    this.target = target;

    target.workspaceParent = Utils.findRequiredViewAsType(source, R.id.workspaceParent, "field 'workspaceParent'", ConstraintLayout.class);
    target.workspaceName = Utils.findRequiredViewAsType(source, R.id.workspaceName, "field 'workspaceName'", TextView.class);
    target.workspaceLogo = Utils.findRequiredViewAsType(source, R.id.workspaceLogo, "field 'workspaceLogo'", RoundedImageView.class);
    target.workspacePlan = Utils.findRequiredViewAsType(source, R.id.workspacePlan, "field 'workspacePlan'", TextView.class);
    target.workspaceUsedLicences = Utils.findRequiredViewAsType(source, R.id.workspaceUsedLicences, "field 'workspaceUsedLicences'", TextView.class);
    target.adminGroup = Utils.findRequiredViewAsType(source, R.id.adminGroup, "field 'adminGroup'", Group.class);
    target.emptyWorkspaceImageText = Utils.findRequiredViewAsType(source, R.id.emptyWorkspaceImageText, "field 'emptyWorkspaceImageText'", TextView.class);
  }

  @Override
  public void unbind() {
    WorkspaceAdapter.WorkspaceViewHolder target = this.target;
    // Repeated unbinding is refused: once target is null, calling again throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field set in the constructor is cleared here, so the holder keeps no view references
    // after unbinding.
    target.workspaceParent = null;
    target.workspaceName = null;
    target.workspaceLogo = null;
    target.workspacePlan = null;
    target.workspaceUsedLicences = null;
    target.adminGroup = null;
    target.emptyWorkspaceImageText = null;
  }
}
