/*
 * Fills the five text fields of the paid plan holder from the inflated row and nulls them on
 * unbind. If any of the five ids is missing, the constructor throws at that lookup.
 */
package com.mivetor.app.view.profile.subscriptions.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ManagePaidOrganizationPlanViewHolder_ViewBinding implements Unbinder {
  public ManagePaidOrganizationPlanViewHolder target;

  public ManagePaidOrganizationPlanViewHolder_ViewBinding(ManagePaidOrganizationPlanViewHolder target,
      View source) {
    this.target = target;

    target.organizationName = Utils.findRequiredViewAsType(source, R.id.organizationName, "field 'organizationName'", TextView.class);
    target.billingPlan = Utils.findRequiredViewAsType(source, R.id.billingPlan, "field 'billingPlan'", TextView.class);
    target.billingPrice = Utils.findRequiredViewAsType(source, R.id.billingPrice, "field 'billingPrice'", TextView.class);
    target.billingCycle = Utils.findRequiredViewAsType(source, R.id.billingCycle, "field 'billingCycle'", TextView.class);
    target.billingMessage = Utils.findRequiredViewAsType(source, R.id.billingMessage, "field 'billingMessage'", TextView.class);
  }

  @Override
  public final void unbind() {
    ManagePaidOrganizationPlanViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any repeat unbind fail the null check above.
    this.target = null;

    // Dropping the view references keeps the holder from holding on to the row's views after
    // unbinding.
    target.organizationName = null;
    target.billingPlan = null;
    target.billingPrice = null;
    target.billingCycle = null;
    target.billingMessage = null;
  }
}
