/*
 * Row holder for a resource file, with one text view bound by id and a view-type constant equal to
 * 0.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.mivetor.app.R;

public class ResourceFileViewHolder extends RecyclerView.ViewHolder {
    public static final int TYPE_FILE = 0;
    @BindView(R.id.text)
    protected TextView text;

    public ResourceFileViewHolder(View itemView) {
        super(itemView);
    }
}
