/*
 * Shows a header row by casting its item to ErrorResult and formatting the result's code and
 * message into the header placeholder string.
 */
package com.mivetor.app.view.assessments.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import app.result.ErrorResult;

public class AssessmentResultHeaderViewHolder extends BaseViewHolder {

  @BindView(R.id.title)
  TextView title;

  public AssessmentResultHeaderViewHolder(View itemView) {
    super(itemView);
  }

  @Override
  public final void bind(Object itemObject) {
    // An item of kind 2 that is not an ErrorResult fails here with a ClassCastException.
    ErrorResult resultHeader = (ErrorResult) itemObject;

    title.setText(context.getString(R.string.assessments_results_header_placeholder, resultHeader.code, resultHeader.message));
  }
}
