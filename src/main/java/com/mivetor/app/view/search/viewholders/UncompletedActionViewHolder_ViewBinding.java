/*
 * Fills the seven @BindView fields of UncompletedActionViewHolder by id from the source view. On
 * unbind it nulls the same seven fields and drops the target, so the holder no longer refers to
 * those views.
 */
package com.mivetor.app.view.search.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class UncompletedActionViewHolder_ViewBinding implements Unbinder {
  public UncompletedActionViewHolder target;

  /**
   * Each lookup is required: a missing id, or a view of another class, makes the constructor throw
   * instead of leaving a null field behind.
   */
  public UncompletedActionViewHolder_ViewBinding(UncompletedActionViewHolder target, View source) {
    this.target = target;

    target.itemLayout = Utils.findRequiredViewAsType(source, R.id.initialSessionUncompletedActionParentLayout, "field 'itemLayout'", RelativeLayout.class);
    target.action = Utils.findRequiredViewAsType(source, R.id.initialSessionItemAction, "field 'action'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.initialSessionItemTitle, "field 'title'", TextView.class);
    target.sessionOrder = Utils.findRequiredViewAsType(source, R.id.initialSessionOrder, "field 'sessionOrder'", TextView.class);
    target.sessionName = Utils.findRequiredViewAsType(source, R.id.initialSessionName, "field 'sessionName'", TextView.class);
    target.sessionParent = Utils.findRequiredViewAsType(source, R.id.sessionParent, "field 'sessionParent'", LinearLayout.class);
    target.initialSessionItemActionIndicator = Utils.findRequiredViewAsType(source, R.id.initialSessionItemActionIndicator, "field 'initialSessionItemActionIndicator'", ImageView.class);
  }

  /**
   * Only one unbind is allowed. target is read and cleared before the fields, so a second call
   * throws IllegalStateException.
   */
  @Override
  public final void unbind() {
    UncompletedActionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.itemLayout = null;
    target.action = null;
    target.title = null;
    target.sessionOrder = null;
    target.sessionName = null;
    target.sessionParent = null;
    target.initialSessionItemActionIndicator = null;
  }
}
