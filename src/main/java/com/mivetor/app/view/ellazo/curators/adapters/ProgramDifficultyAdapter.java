/*
 * Lists program difficulty levels in a dialog. Each row shows the level of a Badge from items, and
 * a tap passes the adapter, the row position and the fixed code 16 to OptionsClickListener.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.chat.OptionsClickListener;
import com.mivetor.app.view.ellazo.curators.dialogs.ProgramDifficultyDialogFragment;
import com.mivetor.app.view.views.other.DispatchingCallback;

import android.view.LayoutInflater;

import app.model2.Badge;

import java.util.ArrayList;

public final class ProgramDifficultyAdapter extends RecyclerView.Adapter
{
    /**
     * Filled by the caller. Rows read it directly, so notify the adapter after changing it.
     */
    public final ArrayList items = new ArrayList<Badge>();
    public final ProgramDifficultyDialogFragment.Host listener;

    /**
     * The DispatchingCallback is stored as a ProgramDifficultyDialogFragment.Host, so it must
     * implement that interface.
     */
    public ProgramDifficultyAdapter(DispatchingCallback host)
    {
        listener = host;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i)
    {
        ((ProgramDifficultyViewHolder)viewholder).text.setText(((Badge) items.get(i)).level);
        // The listener is replaced on every bind so it carries the holder's current position.
        viewholder.itemView.setOnClickListener(new OptionsClickListener(this, i, 16));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.item_dialog_viewholder, viewgroup, false);
        ProgramDifficultyViewHolder programdifficultyviewholder = new ProgramDifficultyViewHolder(view);
        ButterKnife.bind(programdifficultyviewholder, view);
        return programdifficultyviewholder;
    }
}
