/*
 * Fills a tab header holder's three view fields from its inflated layout and clears them again on
 * unbind.
 */
package com.mivetor.app.view.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class MessagesPagerAdapter$TabViewHolder_ViewBinding implements Unbinder {
  public MessagesPagerAdapter.TabViewHolder target;

  public MessagesPagerAdapter$TabViewHolder_ViewBinding(MessagesPagerAdapter.TabViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if the view with that id is missing or is not of the given class.
    target.textView = Utils.findRequiredViewAsType(source, R.id.menuText, "field 'textView'", TextView.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.menuImg, "field 'imageView'", ImageView.class);
    target.dotImg = Utils.findRequiredViewAsType(source, R.id.dotImg, "field 'dotImg'", ImageView.class);
  }

  @Override
  public void unbind() {
    MessagesPagerAdapter.TabViewHolder target = this.target;
    // A second unbind finds the target already null and throws, so unbind may be called at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
    target.imageView = null;
    target.dotImg = null;
  }
}
