/*
 * Contract that PinnedHeaderDecoration relies on: getHeaderId groups positions into sections, and
 * -1 means no header. The create and bind pair supplies the header holders.
 */
package app.sticky;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public interface StickyHeaderAdapter<T extends RecyclerView.ViewHolder> {
    long getHeaderId(int position);

    T onCreateHeaderViewHolder(ViewGroup parent);

    void onBindHeaderViewHolder(T holder, int position);
}
