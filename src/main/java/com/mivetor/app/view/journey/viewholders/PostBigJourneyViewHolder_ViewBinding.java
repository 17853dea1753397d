/*
 * Connects the expanded post holder's nine view fields to views inside the inflated item layout.
 * The constructor looks each one up by id under source and assigns it into the holder. A missing
 * id or a view of the wrong class makes ButterKnife throw and names the field in its message.
 * unbind clears the back reference first and then nulls every field, so the holder no longer keeps
 * those views alive.
 */
package com.mivetor.app.view.journey.viewholders;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar;

public class PostBigJourneyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled; it is set to null on unbind and used to detect a second unbind.
   */
  public PostBigJourneyViewHolder target;

  public PostBigJourneyViewHolder_ViewBinding(PostBigJourneyViewHolder target, View source) {
    this.target = target;

    // Each lookup searches only below source, so ids must belong to this item's layout and not to
    // the fragment's.
    target.editText = Utils.findRequiredViewAsType(source, R.id.editText, "field 'editText'", EditText.class);
    target.imagePhoto = Utils.findRequiredViewAsType(source, R.id.imagePhoto, "field 'imagePhoto'", ImageView.class);
    target.imageVideo = Utils.findRequiredViewAsType(source, R.id.imageVideo, "field 'imageVideo'", VideoView.class);
    target.buttonRemove = Utils.findRequiredViewAsType(source, R.id.buttonRemove, "field 'buttonRemove'", ImageView.class);
    target.buttonAddPhoto = Utils.findRequiredViewAsType(source, R.id.buttonAddPhoto, "field 'buttonAddPhoto'", ImageView.class);
    target.textCharachters = Utils.findRequiredViewAsType(source, R.id.textCharachters, "field 'textCharachters'", TextView.class);
    target.textPost = Utils.findRequiredViewAsType(source, R.id.textPost, "field 'textPost'", TextView.class);
    target.buttonShrink = Utils.findRequiredViewAsType(source, R.id.buttonShrink, "field 'buttonShrink'", ImageView.class);
    target.progressPost = Utils.findRequiredViewAsType(source, R.id.progressPost, "field 'progressPost'", DilatingDotsProgressBar.class);
  }

  @Override
  public final void unbind() {
    // Copies the target into a local before clearing the field, so the fields below can still be
    // nulled through it.
    PostBigJourneyViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the views.
    target.editText = null;
    target.imagePhoto = null;
    target.imageVideo = null;
    target.buttonRemove = null;
    target.buttonAddPhoto = null;
    target.textCharachters = null;
    target.textPost = null;
    target.buttonShrink = null;
    target.progressPost = null;
  }
}
