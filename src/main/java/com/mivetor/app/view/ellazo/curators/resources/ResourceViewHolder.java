package com.mivetor.app.view.ellazo.curators.resources;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;

import app.ellazo.rx.EditParams;

/**
 * A row of the resources list: the file's name; the row it shows is set by the adapter on bind.
 */
public final class ResourceViewHolder extends RecyclerView.ViewHolder {
    public final ResourceListener listener;
    public final TextView fileName;
    public EditParams item;

    public ResourceViewHolder(View view, ResourceListener listener) {
        super(view);
        this.listener = listener;
        this.fileName = view.findViewById(R.id.fileName);
    }
}
