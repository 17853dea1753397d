/*
 * Looks up the title and image views in the item view and assigns them to the holder's fields
 * through ButterKnife, which throws if either is missing or of the wrong type. unbind nulls those
 * fields and may be called only once.
 */
package com.mivetor.app.view.explore.search.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ExploreSearchCategoryViewHolder_ViewBinding implements Unbinder {
  public ExploreSearchCategoryViewHolder target;

  public ExploreSearchCategoryViewHolder_ViewBinding(ExploreSearchCategoryViewHolder target,
      View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", CircleImageView.class);
  }

  @Override
  public void unbind() {
    ExploreSearchCategoryViewHolder target = this.target;
    // A second unbind throws here, because the first call cleared the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.title = null;
    target.image = null;
  }
}
