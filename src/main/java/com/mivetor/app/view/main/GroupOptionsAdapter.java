/*
 * Adapter listing group menu options, each with a title and an icon taken from a GroupMenuItem in
 * the public items list. Callers fill items directly and must notify the adapter, because no
 * setter is offered. The DispatchingCallback passed in is stored as the OnGroupOptionListener
 * field. Each row's click goes to an OptionsClickListener built from this adapter, the row
 * position and the code 18.
 */
package com.mivetor.app.view.main;

import android.view.LayoutInflater;
import android.content.res.ColorStateList;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.presentation.main.GroupMenuItem;
import com.mivetor.app.view.chat.OptionsClickListener;
import com.mivetor.app.view.views.other.DispatchingCallback;

import java.util.ArrayList;


public final class GroupOptionsAdapter extends RecyclerView.Adapter<ProgramOptionViewHolder> {

    public final ArrayList<GroupMenuItem> items = new ArrayList<>();
    public final GroupOptionsDialogFragment.OnGroupOptionListener listener;

    public GroupOptionsAdapter(DispatchingCallback listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public final ProgramOptionViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new ProgramOptionViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_program_option, viewGroup, false));
    }

    @Override
    public final void onBindViewHolder(@NonNull ProgramOptionViewHolder programOptionViewHolder, int i) {
        programOptionViewHolder.optionText.setText(items.get(i).titleRes);
        programOptionViewHolder.optionIcon.setImageResource(items.get(i).iconRes);
        // Every icon gets the same deep_gray tint, whatever item it shows.
        programOptionViewHolder.optionIcon.setImageTintList(
                ColorStateList.valueOf(androidx.core.content.ContextCompat.getColor(programOptionViewHolder.itemView
                        .getContext(), R.color.deep_gray)));
        // A new click handler is set on each bind so a recycled row reports its current position.
        programOptionViewHolder.itemView.setOnClickListener(new OptionsClickListener(this, i, 18));
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }
}
