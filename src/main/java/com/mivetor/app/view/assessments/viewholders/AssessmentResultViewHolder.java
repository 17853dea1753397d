/*
 * Shows one action result row and opens its action from the view button. bind stores the
 * ActionResult and sets the title from the model's order and title, the card shape from the item's
 * callback and the corner size, and the status icon from enabled. A click reads that stored item:
 * a pinned item only gets a dialog, and any other starts the activity that ActivityRouter picks,
 * with the model as a parcel extra.
 */
package com.mivetor.app.view.assessments.viewholders;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;


import butterknife.BindDimen;
import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.models.viewmodels.ActionModel;
import com.mivetor.app.view.assessments.AssessmentResultsActivity;
import com.mivetor.app.view.assessments.AssessmentResultsContract;
import com.mivetor.app.view.base.BaseActivity;
import com.mivetor.app.view.base.BaseViewHolder;
import com.google.android.material.card.MaterialCardView;

import org.parceler.Parcels;

import app.util.ActivityRouter;
import app.util.ViewAnimations;

import androidx.appcompat.app.AlertDialog;

import app.result.ActionResult;

public class AssessmentResultViewHolder extends BaseViewHolder implements View.OnClickListener {
  public final AssessmentResultsContract callback;
  public ActionResult item;

  @BindView(R.id.cardViewParent)
  MaterialCardView cardViewParent;

  @BindView(R.id.resultIcon)
  ImageView resultIcon;

  @BindView(R.id.title)
  TextView title;

  @BindView(R.id.viewAction)
  TextView viewAction;

  @BindDimen(R.dimen.highlight_corner)
  float corners;

  public AssessmentResultViewHolder(View itemView, AssessmentResultsContract callback) {
    super(itemView);
    this.callback = callback;
    // Needs viewAction bound by the time super returns. One listener serves the holder for its
    // whole life and reads whichever item was bound last.
    this.viewAction.setOnClickListener(this);
  }

  @Override
  public final void onClick(View v) {
    // Clicks before the first bind do nothing, because item is still null.
    if (callback != null && item != null) {
      ActionModel actionModel = item.model;

      Class activityClass = ActivityRouter.activityForAction(actionModel.getContentType(), actionModel.getAnswer(), actionModel.getContentUrl());

      ActionModel actionModel2 = item.model;

      // The callback must be the results activity itself, or this cast throws.
      BaseActivity currentActivity = (AssessmentResultsActivity) callback;
      if (item.pinned) {
        // Disabled actions only show an explanatory dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(currentActivity);
        builder.setMessage(R.string.assessment_action_disabled_message);
        builder.create().show();
      } else {
        Intent i = new Intent(currentActivity, activityClass);
        i.putExtra("extra_action_data", Parcels.wrap(actionModel2));
        currentActivity.startActivityWithAnimation(i);
      }

    }
  }

  @Override
  public final void bind(Object itemObject) {
    item = (ActionResult) itemObject;
    title.setText(context.getString(R.string.assessments_results_item_placeholder, item.model.getOrder(), item.model.getTitle()));
    cardViewParent.setShapeAppearanceModel(ViewAnimations.createTypeStyle(item.callback, corners).build());
    // A null enabled hides the icon but keeps its space. True shows the correct icon and false
    // shows the incorrect one.
    resultIcon.setVisibility(item.enabled == null ? View.INVISIBLE : View.VISIBLE);
    resultIcon.setImageResource((item.enabled != null && item.enabled) ? R.drawable.ic_assessment_correct : R.drawable.ic_assessment_incorrect);
  }
}
