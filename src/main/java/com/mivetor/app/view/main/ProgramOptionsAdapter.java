/*
 * Adapter for the program options menu, driven by ProgramMenuItem entries. setItems replaces the
 * list and redraws all of it. Each row shows the item's title and icon, with the icon tinted by
 * the item's own colour resource. A click goes to an OptionsClickListener built from this adapter,
 * the row position and the code 21. The DispatchingCallback passed in is stored as the
 * ProgramOptionsMarker field.
 */
package com.mivetor.app.view.main;

import android.view.LayoutInflater;
import android.content.res.ColorStateList;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.ProgramMenuItem;
import com.mivetor.app.view.chat.OptionsClickListener;
import com.mivetor.app.view.views.other.DispatchingCallback;

import java.util.ArrayList;


public final class ProgramOptionsAdapter extends RecyclerView.Adapter<ProgramOptionViewHolder> {

    public final ArrayList<ProgramMenuItem> items = new ArrayList<>();
    public final ProgramOptionsDialogFragment.ProgramOptionsMarker listener;

    public ProgramOptionsAdapter(DispatchingCallback programOptionsDialogListener) {
        this.listener = programOptionsDialogListener;
    }

    @NonNull
    @Override
    public final ProgramOptionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ProgramOptionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_program_option, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull ProgramOptionViewHolder programOptionViewHolder, int i) {
        // The tint comes from each item's colorRes, so options can differ in colour.
        programOptionViewHolder.optionIcon.setImageTintList(ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(
                programOptionViewHolder.itemView.getContext(),
                items.get(i).colorRes)));
        programOptionViewHolder.optionText.setText(items.get(i).titleRes);
        programOptionViewHolder.optionIcon.setImageResource(items.get(i).iconRes);
        programOptionViewHolder.itemView.setOnClickListener(new OptionsClickListener(this, i, 21));
    }

    /**
     * Replaces every option and redraws the list.
     */
    public final void setItems(java.util.List<ProgramMenuItem> newItems) {
        // Because the list is cleared first, passing this adapter's own items list leaves it
        // empty. A null newItems makes addAll throw.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
