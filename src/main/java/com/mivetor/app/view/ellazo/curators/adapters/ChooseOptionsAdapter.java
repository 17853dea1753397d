/*
 * Shows the editable options of a choose action, each row with option text, detail text and a
 * correct or incorrect marker. The items list is the one data source: rows read from it when
 * bound, and a drag move reorders it in place and then hands the whole list to the activity
 * through replaceOptions. Each row holder gets a ChooseOptionEditor built with this adapter and
 * the parent view. The swipe and selection-reset callbacks do nothing.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.ChecklistPresenter;
import com.mivetor.app.view.ellazo.curators.actions.EditChooseActionActivity;
import app.curators.ChooseOptionEditor;
import app.actions.SwipeActionCallback;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.Collections;

public final class ChooseOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeActionCallback.Listener {
    public final EditChooseActionActivity activity;

    /**
     * Untyped list whose elements are cast to ChecklistItem on bind; an element of any other type
     * throws ClassCastException once its row is shown.
     */
    public final ArrayList items = new ArrayList<>();

    public ChooseOptionsAdapter(EditChooseActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ChooseAdapterViewHolder viewHolder = (ChooseAdapterViewHolder) holder;
        ChecklistPresenter.ChecklistItem option = (ChecklistPresenter.ChecklistItem) items.get(position);
        viewHolder.choiceOption = option;
        // Placeholder numbers start at 1, so the first row shows 1 in both hints.
        viewHolder.title.setHint(viewHolder.itemView.getContext().getString(R.string.edit_choose_option_text_placeholder, viewHolder.getAdapterPosition() + 1));
        viewHolder.hint.setHint(viewHolder.itemView.getContext().getString(R.string.edit_choose_option_feedback_placeholder, viewHolder.getAdapterPosition() + 1));
        viewHolder.title.setText(option.text);
        viewHolder.hint.setText(option.detail);

        viewHolder.correct.setChecked((option).checked);
        // While an option is dirty its checkbox cannot be toggled, though it still shows the
        // checked state.
        viewHolder.correct.setEnabled(!option.dirty);
        viewHolder.correctIndicator.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), option.checked ? R.color.choose_green : R.color.choosen_red));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChooseAdapterViewHolder optionViewHolder = new ChooseAdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.option_data_viewholder, parent, false),
                new ChooseOptionEditor(this, parent));
        return optionViewHolder;
    }

    @Override
    public final void onItemMoved(int fromPosition, int toPosition) {
        // Adjacent swaps carry one element to its target and shift the rest by one; e.g. moving 2
        // to 0 on [A, B, C] swaps (2,1) then (1,0), giving [C, A, B].
        final ArrayList items = this.items;
        if (fromPosition < toPosition) {
            for (int i = fromPosition; i < toPosition; i++) {
                Collections.swap(items, i, i + 1);
            }
        } else {
            for (int i = fromPosition; i > toPosition; i--) {
                Collections.swap(items, i, i - 1);
            }
        }
        notifyItemMoved(fromPosition, toPosition);
        // Rebinding the two end rows keeps their numbered placeholders in step with their new
        // positions.
        notifyItemChanged(fromPosition);
        notifyItemChanged(toPosition);
        // The activity receives this same list instance, already reordered.
        activity.replaceOptions(items);
    }

    @Override
    public final void onItemSwiped(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public final void onSelectionReset() {

    }
}
