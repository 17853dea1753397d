/*
 * Binds a TitleRow to a single line of text and makes the whole row clickable through an
 * ActionClickListener built with this holder and the row.
 */
package com.mivetor.app.view.explore.search.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.ActionClickListener;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.explore.search.ExploreSearchInputListener;

import app.view.rows2.TitleRow;

public class ExploreSearchViewHolder extends BaseViewHolder {
  public static final int VIEW_TYPE = 0;

  @BindView(R.id.title) TextView title;

  public final ExploreSearchInputListener listener;

  public ExploreSearchViewHolder(View view, ExploreSearchInputListener listener) {
    super(view);
    this.listener = listener;
  }

  @Override public void bind(Object item) {
    TitleRow row = (TitleRow) item;
    title.setText(row.text);
    // Rebuilt on every bind so a recycled row reports the TitleRow it currently shows.
    itemView.setOnClickListener(new ActionClickListener(this,7,row));
  }
}
