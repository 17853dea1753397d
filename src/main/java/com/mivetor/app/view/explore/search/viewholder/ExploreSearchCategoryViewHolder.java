/*
 * Binds a LinkRow to a row showing a title and a circular image, and makes the whole row
 * clickable. The text comes from the row's target, and Glide loads the image from the row's
 * subtitle. Click handling goes through an ActionClickListener built with this holder and the row.
 */
package com.mivetor.app.view.explore.search.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.mivetor.app.R;
import com.mivetor.app.view.actions.ActionClickListener;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.explore.search.ExploreSearchCategoryListener;

import app.view.rows2.LinkRow;

import de.hdodenhof.circleimageview.CircleImageView;

public class ExploreSearchCategoryViewHolder extends BaseViewHolder {

  public static final int VIEW_TYPE = 0;

  @BindView(R.id.title) TextView   title;
  @BindView(R.id.image) CircleImageView image;

  public final ExploreSearchCategoryListener listener;

  public ExploreSearchCategoryViewHolder(View view, ExploreSearchCategoryListener listener) {
    super(view);
    this.listener = listener;
  }

  @Override public void bind(Object item) {
    // Items bound here must be LinkRow instances, or this cast throws ClassCastException.
    LinkRow row = (LinkRow) item;
    title.setText(row.target);
    View view = this.itemView;
    ((RequestBuilder) Glide.with(view.getContext()).load(row.subtitle).placeholder(R.color.light_gray)).into(image);
    // The listener is rebuilt on every bind, so clicks carry the row currently shown.
    view.setOnClickListener(new ActionClickListener(this,6,row));
  }

}
