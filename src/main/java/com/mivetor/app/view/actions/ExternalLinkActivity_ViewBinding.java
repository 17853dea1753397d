/*
 * Binds ExternalLinkActivity's four link text views. The constructor looks each one up by id after
 * the base binding runs, and unbind, which may run once, sets them to null before it releases the
 * base bindings.
 */
package com.mivetor.app.view.actions;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ExternalLinkActivity_ViewBinding extends BaseActionActivity_ViewBinding {
  public ExternalLinkActivity target;

  public ExternalLinkActivity_ViewBinding(ExternalLinkActivity target, View source) {
    super(target, source);

    this.target = target;

    // The field title is bound to the linkTitle id, not to a view id named title.
    target.title = Utils.findRequiredViewAsType(source, R.id.linkTitle, "field 'title'", TextView.class);
    target.actionTitle = Utils.findRequiredViewAsType(source, R.id.actionTitle, "field 'actionTitle'", TextView.class);
    target.actionLink = Utils.findRequiredViewAsType(source, R.id.actionLink, "field 'actionLink'", TextView.class);
    target.actionDescription = Utils.findRequiredViewAsType(source, R.id.actionDescription, "field 'actionDescription'", TextView.class);
  }

  @Override
  public final void unbind() {
    ExternalLinkActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Dropping the target first makes any second unbind throw.
    this.target = null;

    target.title = null;
    target.actionTitle = null;
    target.actionLink = null;
    target.actionDescription = null;

    super.unbind();
  }
}
