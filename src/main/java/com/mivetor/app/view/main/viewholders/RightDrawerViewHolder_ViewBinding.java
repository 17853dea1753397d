/*
 * Attaches the thirteen views of a RightDrawerViewHolder from its row view to the holder's fields
 * and nulls all of them on unbind. Every lookup is required, so a missing id or wrong view type
 * throws an error naming the field. These fields must be set before the holder's constructor
 * attaches its click listener to tappableArea.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.misc.ThemedTextView;

public class RightDrawerViewHolder_ViewBinding implements Unbinder {
  public RightDrawerViewHolder target;

  public RightDrawerViewHolder_ViewBinding(RightDrawerViewHolder target, View source) {
    this.target = target;

    target.session = Utils.findRequiredViewAsType(source, R.id.programsDrawerSession, "field 'session'", ThemedTextView.class);
    target.sessionTitle = Utils.findRequiredViewAsType(source, R.id.programsDrawerSessionTitle, "field 'sessionTitle'", ThemedTextView.class);
    target.sessionLayout1 = Utils.findRequiredViewAsType(source, R.id.sessionLayout1, "field 'sessionLayout1'", RelativeLayout.class);
    target.circle = Utils.findRequiredViewAsType(source, R.id.progressCircle, "field 'circle'", ImageView.class);
    target.arrowIcon = Utils.findRequiredViewAsType(source, R.id.arrowIcon, "field 'arrowIcon'", ImageView.class);
    target.sessionLayout2 = Utils.findRequiredViewAsType(source, R.id.sessionLayout2, "field 'sessionLayout2'", RelativeLayout.class);
    target.circle1 = Utils.findRequiredViewAsType(source, R.id.progressCircle1, "field 'circle1'", ImageView.class);
    target.arrowIcon1 = Utils.findRequiredViewAsType(source, R.id.arrowIcon1, "field 'arrowIcon1'", ImageView.class);
    target.normalLineAbove = Utils.findRequiredViewAsType(source, R.id.progressLineAbove, "field 'normalLineAbove'", ImageView.class);
    // The field is a plain View, so no type check is made.
    target.normalLineBelow = Utils.findRequiredView(source, R.id.progressLineBelow, "field 'normalLineBelow'");
    target.tappableArea = Utils.findRequiredViewAsType(source, R.id.tappableAreaInDrawer, "field 'tappableArea'", RelativeLayout.class);
    target.activityIdentifier = Utils.findRequiredViewAsType(source, R.id.activityIdentifier, "field 'activityIdentifier'", TextView.class);
    target.bottomActiveIndicator = Utils.findRequiredViewAsType(source, R.id.bottomActiveLine, "field 'bottomActiveIndicator'", ImageView.class);
  }

  @Override
  public final void unbind() {
    RightDrawerViewHolder target = this.target;
    // A second unbind throws because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.session = null;
    target.sessionTitle = null;
    target.sessionLayout1 = null;
    target.circle = null;
    target.arrowIcon = null;
    target.sessionLayout2 = null;
    target.circle1 = null;
    target.arrowIcon1 = null;
    target.normalLineAbove = null;
    target.normalLineBelow = null;
    target.tappableArea = null;
    target.activityIdentifier = null;
    target.bottomActiveIndicator = null;
  }
}
