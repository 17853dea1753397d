/*
 * Feeds a RecyclerView from a list of Result items, picking each row's layout from the item's
 * kind(). Kind 1 gets an action result row wired to the shared callback, and kind 2 gets a header
 * row. Binding hands the item at that position to the holder's bind.
 */
package com.mivetor.app.view.assessments;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.result.Result;


import com.mivetor.app.R;
import com.mivetor.app.view.assessments.viewholders.AssessmentResultHeaderViewHolder;
import com.mivetor.app.view.assessments.viewholders.AssessmentResultViewHolder;
import com.mivetor.app.view.base.BaseViewHolder;

import java.util.ArrayList;

public final class AssessmentResultsAdapter extends RecyclerView.Adapter {

  /**
   * Callers fill this list directly, and the adapter sends no change notifications of its own.
   */
  public final ArrayList<Result> items = new ArrayList<>();
  public final AssessmentResultsContract callback;

  public AssessmentResultsAdapter(AssessmentResultsContract callback) {
    this.callback = callback;
  }

  @Override
  public final int getItemCount() {
    return items.size();
  }

  @Override
  public final int getItemViewType(int position) {
    // Must return 1 or 2 for every item, or onCreateViewHolder throws for that row.
    return items.get(position).kind();
  }

  @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    BaseViewHolder<Result> holder;
    switch (viewType) {
      case 1:
        holder =
            new AssessmentResultViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.assessment_result_item, parent, false), callback);
        break;
      case 2:
        holder =
            new AssessmentResultHeaderViewHolder(
                LayoutInflater.from(parent.getContext()).inflate(R.layout.assessment_result_header_item, parent, false));
        break;
      // Any other kind fails here, when the holder is created.
      default:
        throw new RuntimeException("Unknown viewType in AssessmentResultsAdapter.class");
    }
    return holder;
  }

  @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((BaseViewHolder<Result>) holder).bind(items.get(position));
  }
}
