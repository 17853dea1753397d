/*
 * Turns a click on an option row's container into a list item click, so the list's item click
 * listener handles it as a tap on that row.
 */
package invocation.prompt;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

/**
 * Forwards a click on an option's container to the list as an item click.
 */
public final class ListItemClickListener implements View.OnClickListener {
    public final PromptOptionsAdapter adapter;
    public final ViewGroup listView;
    public final View view;
    public final int position;

    public ListItemClickListener(PromptOptionsAdapter adapter, ViewGroup listView, View view, int position) {
        this.adapter = adapter;
        this.listView = listView;
        this.view = view;
        this.position = position;
    }

    /**
     * The position is passed as both the position and the item id, which matches the adapter's
     * getItemId returning the position. listView must be an AbsListView for the cast.
     */
    @Override
    public final void onClick(View v) {
        ((AbsListView) listView).performItemClick(view, position, position);
    }
}
