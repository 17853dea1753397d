/*
 * Lists the filter choices for the programs list, each with a title string, an icon, a border
 * drawable and whether it is offered as a filter. Only ALL, FAVORITE and CURATED are filterable;
 * the other three use 0 for every resource.
 */
package com.mivetor.app.presentation.main;

import com.mivetor.app.R;

public enum ProgramFilter {
    ALL(R.string.program_filter_all, 0, 0, true, true),
    FAVORITE(R.string.program_filter_my_list, R.drawable.ic_heart_filled, R.drawable.ic_liked_selected_border, true, false),
    CURATED(R.string.program_filter_curated, 0, 0, true, false),

    RECENT(0, 0, 0, false, false),
    EXPLORE(0, 0, 0, false, false),
    UNKNOWN(0, 0, 0, false, false);

    public final int titleRes;
    public final int iconRes;
    public final int borderRes;
    public final boolean isFilterable;
    /**
     * Mutable on a shared enum constant, so a change is visible everywhere in the process; only
     * ALL starts selected.
     */
    public boolean isSelected;

    ProgramFilter(int titleRes, int iconRes, int borderRes, boolean isFilterable, boolean isSelected) {
        this.titleRes = titleRes;
        this.iconRes = iconRes;
        this.borderRes = borderRes;
        this.isFilterable = isFilterable;
        this.isSelected = isSelected;
    }
}
