/*
 * Binds the peer screen's toolbar, title, back arrow and list fields to their views after the base
 * binding runs, and clears those fields on unbind.
 */
package com.mivetor.app.view.messages;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class SelectPeerActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SelectPeerActivity target;

  public SelectPeerActivity_ViewBinding(SelectPeerActivity target, View source) {
    super(target, source);
    this.target = target;

    // Each required lookup throws if its id is missing from the layout or the view found has a
    // different class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.toolbar_peers_title, "field 'title'", TextView.class);
    target.back_arrow = Utils.findRequiredViewAsType(source, R.id.back_arrow, "field 'back_arrow'", ImageView.class);
    target.peersRv = Utils.findRequiredViewAsType(source, R.id.peersRv, "field 'peersRv'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SelectPeerActivity target = this.target;
    // A second unbind throws here. This class's fields are nulled before super.unbind, so the base
    // bindings are cleared last.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.title = null;
    target.back_arrow = null;
    target.peersRv = null;

    super.unbind();
  }
}
