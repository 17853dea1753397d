/*
 * Renders one explore category: a title, a horizontal list of its programs and a view-all link.
 * The constructor creates one ExploreProgramsAdapter per holder and attaches it to the nested
 * RecyclerView. Each bindItem then only swaps the adapter's items and the link's listener, so the
 * adapter outlives the rows shown in this holder.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.ActionClickListener;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.explore.main.ExploreCategoryListener;
import com.mivetor.app.view.home.fragments.ExploreProgramsAdapter;
import com.mivetor.app.view.main.ProgramShareView;
import com.mivetor.app.view.main.RightDrawerListener;

import app.model.GroupRow;

public class ExploreCourseCategoryViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;

  public static final int DEFAULT_INDEX = 0;
  @BindView(R.id.divider) View divider;
  @BindView(R.id.title) TextView title;
  @BindView(R.id.recyclerView) RecyclerView recyclerView;
  @BindView(R.id.viewAllPrograms) TextView viewAllPrograms;
  public final ExploreProgramsAdapter adapter;
  public final ExploreCategoryListener listener;

  public ExploreCourseCategoryViewHolder(View view, ExploreCategoryListener listener, RightDrawerListener dispatch, ProgramShareView share) {
    super(view);

    this.listener = listener;
    // recyclerView is used right after super returns, so this relies on the views being bound by
    // then. The adapter gets the share view, category listener and drawer listener, and is reused
    // for every later bind.
    adapter = new ExploreProgramsAdapter(share, listener, dispatch);
    recyclerView.setAdapter(adapter);
  }

  @Override public final void bindItem(Object it) {
    GroupRow category = (GroupRow) it;
    ExploreCourseCategoryViewHolder target = this;

    // A positive level is used as a string resource id. Zero or a negative value falls back to the
    // category's name.
    target.title.setText(category.level > 0 ? context.getString(category.level) : category.name);
    target.adapter.setItems(category.children);

    // The listener is replaced on every bind, so it always carries the category now shown,
    // together with code 23.
    viewAllPrograms.setOnClickListener(new ActionClickListener(this, 23, category));
  }
}
