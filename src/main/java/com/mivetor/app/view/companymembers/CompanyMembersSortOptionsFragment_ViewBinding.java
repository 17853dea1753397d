/*
 * Connects a CompanyMembersSortOptionsFragment to its views. The constructor looks up the list and
 * cancel views in the given root and stores them in the fragment's fields, and unbind later clears
 * them.
 */
package com.mivetor.app.view.companymembers;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class CompanyMembersSortOptionsFragment_ViewBinding implements Unbinder {
  public CompanyMembersSortOptionsFragment fragment;

  public CompanyMembersSortOptionsFragment_ViewBinding(CompanyMembersSortOptionsFragment fragment,
      View source) {
    this.fragment = fragment;

    fragment.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    fragment.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
  }

  @Override
  public final void unbind() {
    CompanyMembersSortOptionsFragment fragment = this.fragment;
    // A second unbind call throws, because the first one clears the fragment reference.
    if (fragment == null) throw new IllegalStateException("Bindings already cleared.");
    this.fragment = null;

    fragment.recyclerView = null;
    fragment.cancel = null;
  }
}
