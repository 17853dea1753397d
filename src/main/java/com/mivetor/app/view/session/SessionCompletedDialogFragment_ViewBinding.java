/*
 * Looks up the dialog's close icon, three buttons and message text by id in the inflated view and
 * assigns them to the fragment. unbind nulls all five.
 */
package com.mivetor.app.view.session;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class SessionCompletedDialogFragment_ViewBinding implements Unbinder {
  public SessionCompletedDialogFragment target;

  /**
   * Each lookup throws if its id is missing or the view has another class, so the layout must
   * contain all five.
   */
  public SessionCompletedDialogFragment_ViewBinding(SessionCompletedDialogFragment target,
      View source) {
    this.target = target;

    target.closeDialog = Utils.findRequiredViewAsType(source, R.id.closeDialog, "field 'closeDialog'", ImageView.class);
    target.goToNextSession = Utils.findRequiredViewAsType(source, R.id.goToNextSession, "field 'goToNextSession'", TextView.class);
    target.viewGroup = Utils.findRequiredViewAsType(source, R.id.viewGroup, "field 'viewGroup'", TextView.class);
    target.viewHome = Utils.findRequiredViewAsType(source, R.id.viewHome, "field 'viewHome'", TextView.class);
    target.sessionCompletedMessage = Utils.findRequiredViewAsType(source, R.id.sessionCompletedMessage, "field 'sessionCompletedMessage'", TextView.class);
  }

  @Override
  public final void unbind() {
    // Only one unbind works. target is cleared before the fields, so a second call throws
    // IllegalStateException.
    SessionCompletedDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.closeDialog = null;
    target.goToNextSession = null;
    target.viewGroup = null;
    target.viewHome = null;
    target.sessionCompletedMessage = null;
  }
}
