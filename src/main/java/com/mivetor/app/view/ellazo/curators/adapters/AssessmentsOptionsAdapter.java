/*
 * Shows the editable answer options of an assessment action, each row with option text, feedback
 * text and a correct or incorrect marker. The items list is the one data source: rows read from it
 * when bound, and a drag move reorders it in place and then passes the whole list to the activity
 * through publishAnswers. Each row holder gets an ActionOptionEditor built with this adapter and
 * the parent view. The swipe and selection-reset callbacks do nothing.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.ellazo.actions.PlaceholderAnswersPresenter;
import com.mivetor.app.view.ellazo.curators.actions.EditAssessmentsActionActivity;
import app.curators.ActionOptionEditor;
import app.actions.SwipeActionCallback;
import android.view.LayoutInflater;

import java.util.ArrayList;
import java.util.Collections;

public final class AssessmentsOptionsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements SwipeActionCallback.Listener {
    public final EditAssessmentsActionActivity activity;

    /**
     * Untyped list whose elements are cast to PlaceholderAnswer on bind, so an element of any
     * other type throws ClassCastException when its row is shown.
     */
    public final ArrayList items = new ArrayList<>();

    public AssessmentsOptionsAdapter(EditAssessmentsActionActivity activity) {
        this.activity = activity;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AssessmentsAdapterViewHolder viewHolder = (AssessmentsAdapterViewHolder) holder;
        PlaceholderAnswersPresenter.PlaceholderAnswer option = (PlaceholderAnswersPresenter.PlaceholderAnswer)items.get(position);
        viewHolder.answerOption = option;
        // Both placeholders number rows from 1, so the row at adapter position 0 shows 1 in its
        // hints.
        viewHolder.title.setHint(viewHolder.itemView.getContext().getString(R.string.edit_choose_option_text_placeholder, viewHolder.getAdapterPosition() + 1));
        viewHolder.hint.setHint(viewHolder.itemView.getContext().getString(R.string.edit_choose_option_feedback_placeholder, viewHolder.getAdapterPosition() + 1));
        viewHolder.title.setText(option.value);
        viewHolder.hint.setText(option.label);

        // The checkbox and the indicator colour both follow highlighted: green when true, red
        // otherwise.
        viewHolder.correct.setChecked((option).highlighted);
        viewHolder.correctIndicator.setBackgroundColor(ContextCompat.getColor(viewHolder.itemView.getContext(), option.highlighted ? R.color.choose_green : R.color.choosen_red));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AssessmentsAdapterViewHolder optionViewHolder = new AssessmentsAdapterViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.edit_assessments_option_viewholder, parent, false),
                new ActionOptionEditor(this, parent));
        return optionViewHolder;
    }

    @Override
    public final void onItemMoved(int fromPosition, int toPosition) {
        // Moves one element by adjacent swaps, shifting the elements in between by one place; e.g.
        // moving 0 to 2 on [A, B, C] swaps (0,1) then (1,2), giving [B, C, A].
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
        // The two end rows are rebound so their numbered placeholders match their new positions.
        notifyItemChanged(fromPosition);
        notifyItemChanged(toPosition);
        // The activity gets this same list instance after every move, already in the new order.
        activity.publishAnswers(items);
    }

    @Override
    public final void onItemSwiped(RecyclerView.ViewHolder viewHolder) {

    }

    @Override
    public final void onSelectionReset() {

    }
}
