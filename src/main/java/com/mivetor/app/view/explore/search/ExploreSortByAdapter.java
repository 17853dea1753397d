/*
 * Lists each ExploreSortOption as a tappable row in a sort dialog, one row per enum constant, in
 * declaration order. Every row uses the same dialog option layout and shows the option's label
 * resource. Each row also gets an OptionsClickListener carrying this adapter and the row position,
 * which maps back to ExploreSortOption.values()[position].
 */
package com.mivetor.app.view.explore.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.mivetor.app.view.chat.OptionsClickListener;
import com.mivetor.app.view.ellazo.curators.adapters.ActionOptionViewHolder;


public final class ExploreSortByAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

  public final ExploreSortByDialogFragment.SortByListener listener;

  public ExploreSortByAdapter(ActionDispatcher listener) {
    this.listener = listener;
  }

  @Override public int getItemCount() {
    // Tied to the enum: with NEWEST and NAME this is 2, and each new constant adds a row.
    return ExploreSortOption.values().length;
  }

  @Override public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
    ActionOptionViewHolder holder = (ActionOptionViewHolder) viewHolder;
    holder.optionText.setText(ExploreSortOption.values()[i].labelRes);
    // A new listener is set on every bind, so a recycled row reports its current position, not the
    // one it was first bound to.
    holder.itemView.setOnClickListener(new OptionsClickListener(this, i, 9));
  }

  /**
   * The view type is ignored because every row uses the same layout.
   */
  @Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
    return new ActionOptionViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_viewholder, parent, false));
  }
}
