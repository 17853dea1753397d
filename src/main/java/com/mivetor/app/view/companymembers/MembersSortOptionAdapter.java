/*
 * Shows every MembersSortOption as a text row in a dialog. Each row displays the option's label
 * resource, and a tap is passed to an OptionsClickListener holding this adapter and the row
 * position.
 */
package com.mivetor.app.view.companymembers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.mivetor.app.view.chat.OptionsClickListener;
import com.mivetor.app.view.ellazo.curators.adapters.ActionOptionViewHolder;

import java.util.Arrays;
import java.util.List;


public final class MembersSortOptionAdapter extends RecyclerView.Adapter<ActionOptionViewHolder> {
  /**
   * Holds the ActionDispatcher passed to the constructor.
   */
  public final CompanyMembersSortOptionsFragment.CompanyMembersSortListener listener;
  /**
   * Every MembersSortOption in declaration order, NAME then COMPLETION, in a fixed-size list, so
   * the row count is always two.
   */
  public final List<MembersSortOption> options = Arrays.asList(MembersSortOption.values());

  public MembersSortOptionAdapter(ActionDispatcher listener) {
    this.listener = listener;
  }

  @Override public int getItemCount() {
    return options.size();
  }

  @Override public void onBindViewHolder(@NonNull ActionOptionViewHolder holder, int position) {
    holder.optionText.setText(options.get(position).textRes);

    // Rebound on each bind because holders are recycled and the captured position must match the
    // current row.
    holder.itemView.setOnClickListener(
        new OptionsClickListener(this, position, 3));
  }

  @NonNull @Override public ActionOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent,
      int viewType) {
    return new ActionOptionViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_viewholder, parent, false));
  }
}
