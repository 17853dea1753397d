/*
 * Shows StaticRow items in a RecyclerView, using each row's layout id as its view type and
 * building one of two holders for it. Callers fill the public items list directly, and nothing
 * here notifies the view, so a caller that changes the list must call a notify method itself.
 */
package com.mivetor.app.view.home.fragments;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import app.model.StaticRow;

import java.util.ArrayList;

public final class CuratorsAdapter extends RecyclerView.Adapter {

    /**
     * Every count, view type and bind call reads this list live, so a change shows only once the
     * adapter is notified.
     */
    public final ArrayList<StaticRow> items = new ArrayList<>();

    @Override
    public final long getItemId(int i) {
        return items.get(i).hashCode();
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // The value returned must be 0 or 1, because onCreateViewHolder throws for any other type.
        return items.get(position).getLayoutResId();
    }

    /**
     * Both holder classes built below are cast to BaseViewHolder here, so each must extend it.
     */
    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder) holder).bindItem(items.get(position));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.program_item_curator_emails, parent, false);
                final CuratorsEmailsViewHolder holder = new CuratorsEmailsViewHolder(view);
                // The holder itself handles clicks anywhere on the row.
                view.setOnClickListener(holder);
                return holder;

            case 0:
                return new CuratorsHeaderViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.program_item_curator_header, parent, false));

            default:
                throw new IllegalStateException();
        }
    }

}
