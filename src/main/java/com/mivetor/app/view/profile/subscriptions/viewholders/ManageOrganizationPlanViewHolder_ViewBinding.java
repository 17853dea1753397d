/*
 * Fills the holder's two text fields from the inflated row and clears them on unbind. If either id
 * is missing from the layout, the constructor throws, and a second unbind throws
 * IllegalStateException.
 */
package com.mivetor.app.view.profile.subscriptions.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ManageOrganizationPlanViewHolder_ViewBinding implements Unbinder {
  public ManageOrganizationPlanViewHolder target;

  public ManageOrganizationPlanViewHolder_ViewBinding(ManageOrganizationPlanViewHolder target,
      View source) {
    this.target = target;

    target.organizationName = Utils.findRequiredViewAsType(source, R.id.organizationName, "field 'organizationName'", TextView.class);
    // Both fields are required; if organizationText is absent, binding fails even when
    // organizationName was found.
    target.organizationText = Utils.findRequiredViewAsType(source, R.id.organizationText, "field 'organizationText'", TextView.class);
  }

  @Override
  public final void unbind() {
    ManageOrganizationPlanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.organizationName = null;
    target.organizationText = null;
  }
}
