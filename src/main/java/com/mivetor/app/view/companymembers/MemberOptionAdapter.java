/*
 * Shows MemberAction choices as tappable text rows. Callers add actions to the public options list
 * before notifying the adapter. Each bound row displays the action's label resource, and taps go
 * to an OptionsClickListener built from this adapter and that row's position.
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

import java.util.ArrayList;


public final class MemberOptionAdapter
  extends RecyclerView.Adapter<ActionOptionViewHolder> {

  public final ArrayList<MemberAction> options = new ArrayList<>();
  /**
   * Keeps the ActionDispatcher given to the constructor.
   */
  public final CompanyMemberOptionsFragment.CompanyMemberOptionListener listener;

  public MemberOptionAdapter(ActionDispatcher listener) {
    this.listener = listener;
  }

  @Override public int getItemCount() {
    return options.size();
  }

  @Override public void onBindViewHolder(@NonNull ActionOptionViewHolder holder, int position) {
    holder.optionText.setText(options.get(position).textRes);

    // Set again on each bind so that a recycled holder never keeps the position of an earlier row.
    holder.itemView.setOnClickListener(
        new OptionsClickListener(this, position, 2));
  }

  @NonNull @Override
  public ActionOptionViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    return new ActionOptionViewHolder(
        LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog_viewholder, parent, false));
  }
}
