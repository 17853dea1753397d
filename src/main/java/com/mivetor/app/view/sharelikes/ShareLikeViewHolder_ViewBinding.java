/*
 * Attaches ShareLikeViewHolder's three view fields to views found by id under the row's root, and
 * sets them back to null on unbind.
 */
package com.mivetor.app.view.sharelikes;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ShareLikeViewHolder_ViewBinding implements Unbinder {
  public ShareLikeViewHolder target;

  public ShareLikeViewHolder_ViewBinding(ShareLikeViewHolder target, View source) {
    this.target = target;

    // Each lookup throws when the layout lacks that id or the view has another type, so a
    // mismatched row layout fails while the holder is being built.
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
    target.likedText = Utils.findRequiredViewAsType(source, R.id.likedText, "field 'likedText'", HtmlTextView.class);
    target.timestamp = Utils.findRequiredViewAsType(source, R.id.timestamp, "field 'timestamp'", TextView.class);
  }

  @Override
  public final void unbind() {
    ShareLikeViewHolder target = this.target;
    // A second unbind throws, since target is already null after the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.likedText = null;
    target.timestamp = null;
  }
}
