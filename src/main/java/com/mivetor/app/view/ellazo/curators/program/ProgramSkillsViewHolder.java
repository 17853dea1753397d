/*
 * Shows one program skill in a list row whose delete icon removes that skill. On click it takes
 * the row's adapter position and removes that entry from the items list of the
 * ProgramSkillsAdapter reached through the host dispatcher. It then notifies the adapter and
 * passes the shortened list to ManageProgramSettingsActivity.setSkills, with views bound by
 * ButterKnife.
 */
package com.mivetor.app.view.ellazo.curators.program;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.activity.ActionDispatcher;

import java.util.ArrayList;

class ProgramSkillsViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
    @BindView(R.id.deleteSkill)
    ImageView deleteSkill;
    @BindView(R.id.text)
    TextView text;
    public final ActionDispatcher host;

    public ProgramSkillsViewHolder(View itemView, ActionDispatcher host) {
        super(itemView);

        // Binding has to happen before the listener is set, since deleteSkill is null until then.
        ButterKnife.bind(this, itemView);
        this.host = host;

        deleteSkill.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        final int position = getAdapterPosition();
        // NO_POSITION means the row has no adapter position, so the click is ignored rather than
        // removing an entry by an invalid index.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }

        final ProgramSkillsAdapter adapter = (ProgramSkillsAdapter) host.target;
        final ArrayList skills = adapter.items;
        // remove(int) on the raw ArrayList removes by index, and the same list object is then
        // passed to setSkills.
        skills.remove(position);
        adapter.notifyItemRemoved(position);
        ((ManageProgramSettingsActivity) adapter.listener).setSkills(skills);
    }
}
