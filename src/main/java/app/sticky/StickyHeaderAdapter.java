package app.sticky;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Supplies grouping ids and header holders; id -1 means a position has no header.
 */
public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
    long getItemId(int position);

    T onCreateViewHolder(ViewGroup parent);

    void onBindViewHolder(T holder, int position);
}
