/*
 * Row grouping child rows under the search_last_searched string, with layout id 0.
 */
package app.view.rows2;

import com.mivetor.app.R;

import java.util.List;

public final class RecentSearchesRow extends RowItem {
    public final List<RowItem> items;
    public final int titleRes = R.string.search_last_searched;

    public RecentSearchesRow(List list) {
        // The list is stored as given, not copied.
        this.items = list;
    }

    @Override
    public final int getLayoutResId() {
        return 0;
    }
}
