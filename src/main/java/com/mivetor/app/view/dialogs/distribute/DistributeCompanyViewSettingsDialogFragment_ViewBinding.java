/*
 * Connects the settings fragment's four annotated fields to views in its inflated layout and
 * clears them again. The constructor fills the fields from the source view, and unbind nulls them
 * once.
 */
package com.mivetor.app.view.dialogs.distribute;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class DistributeCompanyViewSettingsDialogFragment_ViewBinding implements Unbinder {
  public DistributeCompanyViewSettingsDialogFragment target;

  public DistributeCompanyViewSettingsDialogFragment_ViewBinding(
      DistributeCompanyViewSettingsDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails if the id is missing from the layout or the view is not of the
    // given type, so a layout change shows up when the view is created.
    target.closeDialog = Utils.findRequiredViewAsType(source, R.id.closeDialog, "field 'closeDialog'", Button.class);
    target.groupName = Utils.findRequiredViewAsType(source, R.id.groupName, "field 'groupName'", TextView.class);
    target.organizationName = Utils.findRequiredViewAsType(source, R.id.organizationName, "field 'organizationName'", TextView.class);
    target.libraryName = Utils.findRequiredViewAsType(source, R.id.libraryName, "field 'libraryName'", TextView.class);
  }

  @Override
  public final void unbind() {
    DistributeCompanyViewSettingsDialogFragment target = this.target;
    // A second unbind call throws, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeDialog = null;
    target.groupName = null;
    target.organizationName = null;
    target.libraryName = null;
  }
}
