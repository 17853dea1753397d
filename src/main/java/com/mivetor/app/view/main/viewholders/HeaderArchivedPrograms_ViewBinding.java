/*
 * Fills the text and actionExpand fields of HeaderArchivedPrograms by required, type-checked
 * lookups, and nulls them on unbind. A layout that lacks archivedHeaderTitle or actionExpand fails
 * when the binding is built.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class HeaderArchivedPrograms_ViewBinding implements Unbinder {
  public HeaderArchivedPrograms target;

  public HeaderArchivedPrograms_ViewBinding(HeaderArchivedPrograms target, View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.archivedHeaderTitle, "field 'text'", TextView.class);
    target.actionExpand = Utils.findRequiredViewAsType(source, R.id.actionExpand, "field 'actionExpand'", ImageView.class);
  }

  @Override
  public final void unbind() {
    HeaderArchivedPrograms target = this.target;
    // target is cleared before the fields, so a repeated unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
    target.actionExpand = null;
  }
}
