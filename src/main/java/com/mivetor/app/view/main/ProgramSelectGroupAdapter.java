/*
 * Adapter for choosing a group, where each LessonRow pairs a lesson with a selected flag. setItems
 * replaces the rows and redraws them. Each bound row shows the lesson's slug as its name, a
 * completion line built from its position, a radio button for the selected flag, and a badge
 * styled from the lesson's CourseTag progress. A row click goes to an ActionClickListener carrying
 * this adapter, the code 21 and the lesson.
 */
package com.mivetor.app.view.main;

import android.view.LayoutInflater;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.CourseTag;
import com.mivetor.app.view.actions.ActionClickListener;
import com.mivetor.app.view.activity.ActionDispatcher;
import com.mivetor.app.view.main.viewholders.ProgramSelectGroupViewHolder;

import java.util.ArrayList;
import java.util.List;

import app.model.LessonRow;
import app.model.ProgramRow;

public final class ProgramSelectGroupAdapter extends RecyclerView.Adapter<ProgramSelectGroupViewHolder> {

    public final ArrayList<LessonRow> items = new ArrayList<>();
    public final ProgramSelectGroupDialogFragment.GroupSelectionCallback listener;

    public ProgramSelectGroupAdapter(ActionDispatcher listener) {
        this.listener = listener;
    }

    /**
     * Replaces every row and redraws the list.
     */
    public final void setItems(List<LessonRow> newItems) {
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

    @NonNull
    @Override
    public final ProgramSelectGroupViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {

        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_program_select_group, viewGroup, false);
        ProgramSelectGroupViewHolder holder = new ProgramSelectGroupViewHolder(view);
        // Binding runs once per created holder, not on every bind, so recycled holders keep their
        // bound fields.
        ButterKnife.bind(holder, view);

        return holder;
    }

    @Override
    public final void onBindViewHolder(@NonNull ProgramSelectGroupViewHolder programSelectGroupViewHolder, int i) {
        final ProgramRow.Lesson group = items.get(i).lesson;
        programSelectGroupViewHolder.groupName.setText(group.slug);
        // The lesson's position fills the format argument of program_completion_placeholder.
        programSelectGroupViewHolder.completion.setText(programSelectGroupViewHolder.itemView
                .getContext().getString(R.string.program_completion_placeholder, group.position));
        programSelectGroupViewHolder.itemView.setOnClickListener(new ActionClickListener(this, 21, group));
        // The checked state is set on every bind, because a recycled holder would otherwise keep
        // the previous row's state.
        programSelectGroupViewHolder.radioButton.setChecked(items.get(i).selected);

        TextView progress = programSelectGroupViewHolder.activityIdentifier;
        ProgramRow.Lesson lesson = items.get(i).lesson;
        // The badge text colour, label and background all come from the same CourseTag, so one
        // enum value styles the whole badge.
        final int color = androidx.core.content.ContextCompat.getColor(programSelectGroupViewHolder.itemView.getContext(), lesson.progress.textColorRes);
        progress.setTextColor(color);
        Context context = progress.getContext();
        CourseTag courseTag = lesson.progress;
        // toUpperCase without a locale argument uses the device's default locale.
        progress.setText(context.getString(courseTag.labelRes).toUpperCase());
        progress.setBackgroundResource(courseTag.backgroundRes);
        // NONE hides the badge with GONE, which also frees its layout space. Its colour, text and
        // background are still set before that.
        progress.setVisibility(courseTag == CourseTag.NONE ? View.GONE : View.VISIBLE);
    }
}
