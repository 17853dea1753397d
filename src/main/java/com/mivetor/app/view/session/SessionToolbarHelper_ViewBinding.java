/*
 * Binds SessionToolbarHelper's toolbar, header layout, and session number and title texts from a
 * given view, and nulls them on unbind.
 */
package com.mivetor.app.view.session;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class SessionToolbarHelper_ViewBinding implements Unbinder {
  public SessionToolbarHelper target;

  /**
   * The helper is not a view itself, so the source view passed here must supply all four required
   * ids; a missing one makes the constructor throw.
   */
  public SessionToolbarHelper_ViewBinding(SessionToolbarHelper target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarSessionLayout = Utils.findRequiredViewAsType(source, R.id.sessionHeaderLayout, "field 'toolbarSessionLayout'", LinearLayout.class);
    target.toolbarSessionNumber = Utils.findRequiredViewAsType(source, R.id.sessionNumber, "field 'toolbarSessionNumber'", TextView.class);
    target.toolbarSessionTitle = Utils.findRequiredViewAsType(source, R.id.sessionText, "field 'toolbarSessionTitle'", TextView.class);
  }

  @Override
  public final void unbind() {
    // A second unbind throws IllegalStateException because target is already null.
    SessionToolbarHelper target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarSessionLayout = null;
    target.toolbarSessionNumber = null;
    target.toolbarSessionTitle = null;
  }
}
