/*
 * Lists program categories in a dialog. Each row shows the second value of a Triple from items,
 * and a tap passes the adapter, the row position and the fixed code 15 to OptionsClickListener.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.mivetor.app.R;
import com.mivetor.app.view.chat.OptionsClickListener;
import com.mivetor.app.view.ellazo.curators.dialogs.ProgramCategoryDialogFragment;
import com.mivetor.app.view.views.other.DispatchingCallback;

import android.view.LayoutInflater;

import app.model2.Triple;

import java.util.ArrayList;

public final class ProgramCategoryAdapter extends RecyclerView.Adapter
{
    /**
     * Filled by the caller. Rows read it directly, so notify the adapter after changing it.
     */
    public final ArrayList items = new ArrayList<Triple>();
    public final ProgramCategoryDialogFragment.ProgramCategoryCallback listener;

    /**
     * The DispatchingCallback is stored in a ProgramCategoryCallback field, so it must implement
     * that interface.
     */
    public ProgramCategoryAdapter(DispatchingCallback callback)
    {
        listener = callback;
    }

    @Override
    public int getItemCount()
    {
        return items.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewholder, int i)
    {
        ((ProgramCategoryViewHolder)viewholder).text.setText(((Triple) items.get(i)).second);
        // The listener is replaced on every bind so it carries the holder's current position.
        viewholder.itemView.setOnClickListener(new OptionsClickListener(this, i, 15));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewgroup, int i)
    {
        View view = LayoutInflater.from(viewgroup.getContext()).inflate(R.layout.item_dialog_viewholder, viewgroup, false);
        ProgramCategoryViewHolder programcategoryviewholder = new ProgramCategoryViewHolder(view);
        ButterKnife.bind(programcategoryviewholder, view);
        return programcategoryviewholder;
    }
}
