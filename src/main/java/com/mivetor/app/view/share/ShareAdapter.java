/*
 * Feeds a RecyclerView list of share rows from a flat list of Item objects. setItems replaces the
 * list, and getItemViewType asks each Item for its getLayoutResId value. onCreateViewHolder maps
 * that value (0 to 8) to a layout and a view holder, and onBindViewHolder hands the row's Item to
 * the holder's bindItem. The same ShareListener is passed to every holder that reports clicks, so
 * all click handling ends in one place. Header, collapse and comment rows are stretched across all
 * grid columns.
 */
package com.mivetor.app.view.share;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import app.items.Item;
import java.util.List;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.profile.ActionClickListener;
import com.mivetor.app.view.share.viewholders.ActiveImageShareViewHolder;
import com.mivetor.app.view.share.viewholders.ActiveTextShareViewHolder;
import com.mivetor.app.view.share.viewholders.CollapseShareViewHolder;
import com.mivetor.app.view.share.viewholders.CommentShareViewHolder;
import com.mivetor.app.view.share.viewholders.HeaderShareViewHolder;
import com.mivetor.app.view.share.viewholders.PassiveImageShareViewHolder;
import com.mivetor.app.view.share.viewholders.PassiveTextShareViewHolder;
import com.mivetor.app.view.share.viewholders.PostCommentShareViewHolder;
import com.mivetor.app.view.share.viewholders.ShowCommentsShareViewHolder;

import java.util.ArrayList;

public final class ShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Backing list for every position. Because it is public, any outside change to it needs a
     * notify call before it shows on screen.
     */
    public final ArrayList<Item> items = new ArrayList<>();
    /**
     * Shared by every click-reporting holder this adapter creates, and set once in the
     * constructor.
     */
    public final ShareListener listener;

    /**
     * Replaces every row and redraws the list.
     */
    public final void setItems(List<Item> newItems) {
        // addAll copies the elements rather than keeping newItems, so later edits to the caller's
        // list do not reach the adapter. A null list fails at addAll after the old rows have
        // already been cleared.
        items.clear();
        items.addAll(newItems);
        notifyDataSetChanged();
    }

    public ShareAdapter(ShareListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        BaseViewHolder vh;

        // view types are the values returned by Item.getType()
        switch (type) {
            // Each case value must match what getItemViewType returns for that row, which is
            // Item.getLayoutResId(). For example, a row whose item returns 4 gets the header
            // layout and a HeaderShareViewHolder.
            case 0: {
                final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reflect_shared_active_action, viewGroup, false);
                vh = new ActiveTextShareViewHolder(view, listener);
                break;
            }

            case 1: {
                final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.journey_team_item_description, viewGroup, false);
                vh = new PassiveTextShareViewHolder(view, listener);
                break;
            }

            case 2: {
                final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.capture_shared_active_action, viewGroup, false);
                vh = new ActiveImageShareViewHolder(view, listener);
                break;
            }

            case 3: {
                final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.journey_team_item_image, viewGroup, false);
                vh = new PassiveImageShareViewHolder(view, listener);
                break;
            }

            case 4: {
                final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.journey_team_header, viewGroup, false);
                vh = new HeaderShareViewHolder(view);

                // The cast holds only while the list uses StaggeredGridLayoutManager, because
                // inflating with the parent takes its params from it. Full span makes the header
                // fill the whole row width.
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);

                break;
            }

            case 5: {
                final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reflect_shared_comment_button_layout, viewGroup, false);
                vh = new ShowCommentsShareViewHolder(view, listener);
                break;
            }

            case 6: {
                final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reflect_shared_comments_layout, viewGroup, false);
                vh = new CommentShareViewHolder(view, listener);
                break;
            }

            case 7: {
                // Uses the same layout as the show-comments row of case 5; only the holder class
                // differs.
                final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.reflect_shared_comment_button_layout, viewGroup, false);
                vh = new PostCommentShareViewHolder(view, listener);
                break;
            }

            case 8: {
                final View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.share_collapse_button_layout, viewGroup, false);
                vh = new CollapseShareViewHolder(view);

                // A tap anywhere on the collapse row goes to the listener with action code 17 and
                // this holder. The text set on the next line is replaced when bindItem runs.
                view.setOnClickListener(new ActionClickListener(vh, 17, listener));
                ((CollapseShareViewHolder) vh).collapseText.setText(R.string.post_a_comment);

                // Stretches the collapse button across all columns, as for the header.
                StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
                layoutParams.setFullSpan(true);
                break;
            }

            default: {
                // Any value outside 0 to 8 stops here, so a new row type needs both a case here
                // and a matching getLayoutResId value.
                throw new IllegalArgumentException("Illegal viewType in ShareAdapter");
            }
        }

        return vh;
    }

    /**
     * Every holder made above extends BaseViewHolder, so the cast holds. Each holder then casts
     * the Item further to the type it expects.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((BaseViewHolder)holder).bindItem(items.get(position));
    }

    @Override
    public int getItemViewType(int position) {
        // Returns the item's own number unchanged, so the switch in onCreateViewHolder decides
        // what each number means.
        return items.get(position).getLayoutResId();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
