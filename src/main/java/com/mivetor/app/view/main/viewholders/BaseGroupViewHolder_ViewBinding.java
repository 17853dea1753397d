/*
 * Fills the four view fields of BaseGroupViewHolder from the root view and nulls them on unbind.
 * The lookups are required ones, so any subclass layout must contain all four ids with matching
 * view types, or building this binding fails. The binding holds its target only until unbind.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class BaseGroupViewHolder_ViewBinding implements Unbinder {
  public BaseGroupViewHolder target;

  public BaseGroupViewHolder_ViewBinding(BaseGroupViewHolder target, View source) {
    this.target = target;

    target.groupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'", TextView.class);
    target.orgName = Utils.findRequiredViewAsType(source, R.id.orgName, "field 'orgName'", TextView.class);
    target.numOfParticipants = Utils.findRequiredViewAsType(source, R.id.numOfParticipants, "field 'numOfParticipants'", TextView.class);
    target.pinnedGroup = Utils.findRequiredViewAsType(source, R.id.pinnedGroup, "field 'pinnedGroup'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The local copy keeps the holder reachable while its fields are cleared. Nulling this.target
    // first makes any later unbind throw.
    BaseGroupViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.groupName = null;
    target.orgName = null;
    target.numOfParticipants = null;
    target.pinnedGroup = null;
  }
}
