/*
 * Binds the watch screen's four view fields by id and connects text changes on altTitle to an
 * AltTitleTextWatcher for the target. unbind detaches that watcher, clears the fields and then
 * clears the inherited bindings.
 */
package com.mivetor.app.view.ellazo.curators.actions;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class EditWatchActionActivity_ViewBinding extends BaseEditActionActivity_ViewBinding {
  public EditWatchActionActivity target;

  /**
   * altTitleView and altTitleWatcher are kept so that unbind can remove the same watcher from the
   * same view.
   */
  public View altTitleView;

  public AltTitleTextWatcher altTitleWatcher;

  public EditWatchActionActivity_ViewBinding(final EditWatchActionActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.deleteVideo = Utils.findRequiredViewAsType(source, R.id.deleteVideo, "field 'deleteVideo'", ImageView.class);
    target.uploadVideo = Utils.findRequiredViewAsType(source, R.id.uploadVideo, "field 'uploadVideo'", ImageView.class);
    target.alternateText = Utils.findRequiredViewAsType(source, R.id.alternateText, "field 'alternateText'", TextView.class);
    // The view is fetched once as a plain View and then cast for the field, so the watcher is
    // attached to that same object.
    View view = Utils.findRequiredView(source, R.id.altTitle, "field 'altTitle' and method 'altTitleChanged'");
    target.altTitle = Utils.castView(view, R.id.altTitle, "field 'altTitle'", EditText.class);
    altTitleView = view;
    altTitleWatcher = new AltTitleTextWatcher(target);
    ((TextView) view).addTextChangedListener(altTitleWatcher);
  }

  @Override
  public final void unbind() {
    EditWatchActionActivity target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deleteVideo = null;
    target.uploadVideo = null;
    target.alternateText = null;
    target.altTitle = null;

    ((TextView) altTitleView).removeTextChangedListener(altTitleWatcher);
    // The watcher is detached before these references are dropped, so later edits no longer reach
    // the unbound activity.
    altTitleWatcher = null;
    altTitleView = null;

    super.unbind();
  }
}
