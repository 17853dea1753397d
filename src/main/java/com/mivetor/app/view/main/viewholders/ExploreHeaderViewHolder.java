/*
 * Explore header whose only interaction is a search button. It is wired once in the constructor to
 * a ClickDispatcher with code 17 and the given listener, and bindItem leaves the row's data
 * unused.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;

import app.curators.dialogs.ClickDispatcher;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.explore.main.ExploreHeaderListener;

import app.model.Row;

public class ExploreHeaderViewHolder extends BaseViewHolder {
  public static final int DEFAULT_INDEX = 0;
  @BindView(R.id.searchButton) protected ConstraintLayout searchButton;

  public ExploreHeaderViewHolder(View view, ExploreHeaderListener listener) {
    super(view);

    // Set up once per holder, not per bind, because the listener does not depend on the bound row.
    this.searchButton.setOnClickListener(new ClickDispatcher(17, listener));
  }

  @Override public final void bindItem(Object it) {
    Row header = (Row) it;
  }
}
