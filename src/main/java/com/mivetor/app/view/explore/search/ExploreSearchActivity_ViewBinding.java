/*
 * Connects ExploreSearchActivity's view fields to the inflated layout and later releases them. The
 * constructor first lets BaseActivity_ViewBinding bind the base class's views, then looks up each
 * field by id with a type check. unbind nulls the same fields and only then calls the base unbind,
 * so the teardown runs in the reverse order of binding.
 */
package com.mivetor.app.view.explore.search;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class ExploreSearchActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ExploreSearchActivity target;

  public ExploreSearchActivity_ViewBinding(ExploreSearchActivity target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field when the id is missing
    // or the view has another type, so a layout without one of these ids fails here rather than at
    // first use.
    target.close = Utils.findRequiredViewAsType(source, R.id.close, "field 'close'", ImageView.class);
    target.recyclerViewSearch = Utils.findRequiredViewAsType(source, R.id.recyclerViewSearch, "field 'recyclerViewSearch'", RecyclerView.class);
    target.recyclerViewPrograms = Utils.findRequiredViewAsType(source, R.id.recyclerViewPrograms, "field 'recyclerViewPrograms'", RecyclerView.class);
    target.searchView = Utils.findRequiredViewAsType(source, R.id.searchView, "field 'searchView'", SearchView.class);
    target.currentSort = Utils.findRequiredViewAsType(source, R.id.currentSort, "field 'currentSort'", TextView.class);
    target.currentFilter = Utils.findRequiredViewAsType(source, R.id.currentFilter, "field 'currentFilter'", TextView.class);
    target.searchResultCount = Utils.findRequiredViewAsType(source, R.id.searchResultCount, "field 'searchResultCount'", TextView.class);
    target.searchResultsGroup = Utils.findRequiredViewAsType(source, R.id.searchResultsGroup, "field 'searchResultsGroup'", Group.class);
    target.searchIcon = Utils.findRequiredViewAsType(source, R.id.searchIcon, "field 'searchIcon'", ImageView.class);
    target.clearIcon = Utils.findRequiredViewAsType(source, R.id.clearIcon, "field 'clearIcon'", ImageView.class);
  }

  @Override
  public final void unbind() {
    ExploreSearchActivity target = this.target;
    // target is cleared below before the fields are, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.target = null;

    // Nulling the fields stops the activity from holding on to the views of the released layout.
    target.close = null;
    target.recyclerViewSearch = null;
    target.recyclerViewPrograms = null;
    target.searchView = null;
    target.currentSort = null;
    target.currentFilter = null;
    target.searchResultCount = null;
    target.searchResultsGroup = null;
    target.searchIcon = null;
    target.clearIcon = null;

    // The base class unbinds last, after this class's own fields.
    super.unbind();
  }
}
