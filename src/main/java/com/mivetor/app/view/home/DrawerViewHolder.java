package com.mivetor.app.view.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;

import x7.HomeMenuItem;

/**
 * One row of the home drawer menu: the item's icon and title in its colour; a row that is not
 * shown as enabled is dimmed and ignores taps. A tap reports the row's position.
 */
public final class DrawerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

    /** Receives the position of the tapped drawer row. */
    public interface DrawerItemCallback {
        void onItemSelected(int position);
    }

    public final ImageView icon;
    public final TextView title;
    public final DrawerItemCallback callback;

    public DrawerViewHolder(View itemView, DrawerItemCallback callback) {
        super(itemView);
        this.icon = itemView.findViewById(R.id.icon);
        this.title = itemView.findViewById(R.id.title);
        this.callback = callback;
        itemView.setOnClickListener(this);
    }

    public final void bind(HomeMenuItem item) {
        icon.setImageResource(item.iconRes);
        title.setText(item.titleRes);
        title.setTextColor(ContextCompat.getColor(itemView.getContext(), item.colorRes));
        itemView.setEnabled(item.show);
        itemView.setAlpha(item.show ? 1f : 0.5f);
    }

    @Override
    public final void onClick(View view) {
        int position = getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && itemView.isEnabled()) {
            callback.onItemSelected(position);
        }
    }
}
