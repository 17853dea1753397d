/*
 * Binds the result holder's four views and its corner size from the row view, and nulls the views
 * again on unbind.
 */
package com.mivetor.app.view.assessments.viewholders;

import android.content.res.Resources;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.google.android.material.card.MaterialCardView;

public class AssessmentResultViewHolder_ViewBinding implements Unbinder {
  public AssessmentResultViewHolder target;

  public AssessmentResultViewHolder_ViewBinding(AssessmentResultViewHolder target, View source) {
    this.target = target;

    // Each lookup fails if the layout lacks the id or the view has a different type, so the result
    // item layout must hold all four.
    target.resultIcon = Utils.findRequiredViewAsType(source, R.id.resultIcon, "field 'resultIcon'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.viewAction = Utils.findRequiredViewAsType(source, R.id.viewAction, "field 'viewAction'", TextView.class);
    target.cardViewParent = Utils.findRequiredViewAsType(source, R.id.cardViewParent, "field 'cardViewParent'", MaterialCardView.class);

    Resources res = source.getContext().getResources();
    // getDimension gives the resource in pixels as a float, which bind passes on for the card's
    // corners.
    target.corners = res.getDimension(R.dimen.highlight_corner);
  }

  @Override
  public final void unbind() {
    AssessmentResultViewHolder target = this.target;
    // A second unbind throws because the first cleared target. The corners value is left as it is.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.resultIcon = null;
    target.title = null;
    target.viewAction = null;
    target.cardViewParent = null;
  }
}
