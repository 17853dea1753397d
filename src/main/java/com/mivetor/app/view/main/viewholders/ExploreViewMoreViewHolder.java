/*
 * Row at the end of an explore list that opens more content. Each bindItem attaches a click
 * listener to viewMoreLayout that carries this holder, code 25 and the bound ProjectItem.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.ActionClickListener;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.explore.main.ExploreCategoryListener;
import com.mivetor.app.view.misc.ThemedLinearLayout;

import app.content.types.ProjectItem;

public class ExploreViewMoreViewHolder extends BaseViewHolder {
    public static final int VIEW_TYPE = 0;

  public static final int DEFAULT_INDEX = 0;
  @BindView(R.id.viewMoreLayout) ThemedLinearLayout viewMoreLayout;
  public final ExploreCategoryListener listener;

  public ExploreViewMoreViewHolder(View view, ExploreCategoryListener listener) {
    super(view);
    this.listener = listener;
  }

  @Override public final void bindItem(Object it) {
    ProjectItem project = (ProjectItem) it;

    // Replaced on every bind, so a reused holder always refers to the project it is showing now.
    viewMoreLayout.setOnClickListener(new ActionClickListener(this, 25, project));
  }
}
