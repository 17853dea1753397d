/*
 * Fills the holder's organizationName field from the inflated row and clears it again on unbind.
 * If the layout lacks that id, the constructor throws.
 */
package com.mivetor.app.view.profile.subscriptions.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ManageFreeOrganizationPlanViewHolder_ViewBinding implements Unbinder {
  public ManageFreeOrganizationPlanViewHolder target;

  public ManageFreeOrganizationPlanViewHolder_ViewBinding(
      ManageFreeOrganizationPlanViewHolder target, View source) {
    this.target = target;

    target.organizationName = Utils.findRequiredViewAsType(source, R.id.organizationName, "field 'organizationName'", TextView.class);
  }

  @Override
  public final void unbind() {
    ManageFreeOrganizationPlanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first means a second unbind hits the check above and throws instead of
    // running twice.
    this.target = null;

    target.organizationName = null;
  }
}
