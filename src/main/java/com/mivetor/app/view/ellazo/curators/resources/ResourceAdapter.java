/*
 * Shows each element of the public items list as a row inflated from resources_viewholder,
 * labelled with that element's courseId. Every holder gets the adapter's single listener. The
 * adapter never calls a notify method itself, so whoever changes items must also notify it.
 */
package com.mivetor.app.view.ellazo.curators.resources;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;

import java.util.ArrayList;

import app.ellazo.rx.EditParams;

import android.view.LayoutInflater;

public final class ResourceAdapter extends RecyclerView.Adapter {
    public final ArrayList items = new ArrayList<>();
    public final ResourceListener listener;

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ResourceViewHolder resourceViewHolder = (ResourceViewHolder) holder;
        // The list is raw, so any element that is not an EditParams fails this cast. The bound
        // entry is also kept on the holder, not only displayed.
        EditParams item = resourceViewHolder.item = (EditParams) this.items.get(position);
        resourceViewHolder.fileName.setText(item.courseId);
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResourceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.resources_viewholder, parent, false), this.listener);
    }

    public ResourceAdapter(ResourceListener listener) {
        this.listener = listener;
    }
}
