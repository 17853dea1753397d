/*
 * Binds the link screen's URL label and field to EditLinkActionActivity and attaches a
 * ContentUrlTextWatcher to the field; unbind, allowed once, clears those fields, removes the
 * watcher and then calls the base unbind.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class EditLinkActionActivity_ViewBinding extends BaseEditActionActivity_ViewBinding {
  public EditLinkActionActivity target;

  public View contentUrlView;

  /**
   * Held so unbind removes this same watcher instance from contentUrlView.
   */
  public ContentUrlTextWatcher contentUrlWatcher;

  public EditLinkActionActivity_ViewBinding(final EditLinkActionActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.contentUrlText = Utils.findRequiredViewAsType(source, R.id.contentUrlText, "field 'contentUrlText'", TextView.class);
    view = Utils.findRequiredView(source, R.id.contentUrl, "field 'contentUrlEdit' and method 'contentUrlChanged'");
    target.contentUrlEdit = Utils.castView(view, R.id.contentUrl, "field 'contentUrlEdit'", EditText.class);
    contentUrlView = view;
    contentUrlWatcher = new ContentUrlTextWatcher(target);
    ((TextView) view).addTextChangedListener(contentUrlWatcher);
  }

  @Override
  public final void unbind() {
    EditLinkActionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Setting target to null first makes a repeated unbind throw at the check above.
    this.target = null;

    target.contentUrlText = null;
    target.contentUrlEdit = null;

    ((TextView) contentUrlView).removeTextChangedListener(contentUrlWatcher);
    contentUrlWatcher = null;
    contentUrlView = null;

    super.unbind();
  }
}
