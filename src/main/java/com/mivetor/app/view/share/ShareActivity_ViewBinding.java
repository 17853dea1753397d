/*
 * ButterKnife binding for ShareActivity. After the base activity binding runs, it finds the two
 * toolbar titles, the close button, the toolbar and the recycler view by id with type checks, so a
 * layout missing any of them fails at bind time. unbind nulls these fields, then lets the base
 * class clear its own, and a second call throws.
 */
package com.mivetor.app.view.share;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class ShareActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ShareActivity target;

  public ShareActivity_ViewBinding(ShareActivity target, View source) {
    super(target, source);

    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbarJourneyTitle, "field 'toolbarTitle'", TextView.class);
    target.toolbarProgramTitle = Utils.findRequiredViewAsType(source, R.id.toolbarJourneyProgramTitle, "field 'toolbarProgramTitle'", TextView.class);
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ShareActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeated unbind hit the exception above, before fields are
    // touched again.
    this.target = null;

    target.toolbarTitle = null;
    target.toolbarProgramTitle = null;
    target.close = null;
    target.toolbar = null;
    target.recyclerView = null;

    super.unbind();
  }
}
