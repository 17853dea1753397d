/*
 * RecyclerView adapter listing skill names as plain strings. Each holder is inflated from one
 * layout and binds by setting its text to the string at its position. Every holder also gets an
 * ActionDispatcher bound to this adapter.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.activity.ActionDispatcher;

import android.view.LayoutInflater;

import java.util.ArrayList;

public final class ProgramSkillsAdapter extends RecyclerView.Adapter {
    public final ArrayList<String> items = new ArrayList<>();
    public final ProgramSkillListener listener;

    public ProgramSkillsAdapter(ProgramSkillListener programSkillListener) {
        this.listener = programSkillListener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        ((ProgramSkillsViewHolder) viewHolder).text.setText((CharSequence) this.items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // viewType is ignored, since this adapter has only one kind of row.
        return new ProgramSkillsViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.program_skill_viewholder, viewGroup, false), new ActionDispatcher(19, this));
    }
}
