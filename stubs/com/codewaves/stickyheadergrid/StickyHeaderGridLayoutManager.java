// Stand-in for StickyHeaderGridLayoutManager (com.codewaves.stickyheadergrid), which no registry
// serves: here a vertical list layout manager (one column, headers scroll with their items).
package com.codewaves.stickyheadergrid;

import androidx.recyclerview.widget.LinearLayoutManager;

public class StickyHeaderGridLayoutManager extends LinearLayoutManager {

    public StickyHeaderGridLayoutManager() {
        super(null, VERTICAL, false);
    }

    // How far a sticky header may overlap the row below it; kept for callers, as headers do not
    // stick in this stand-in.
    public int headerBottomOverlapMargin;

    public void setHeaderBottomOverlapMargin(int margin) {
        this.headerBottomOverlapMargin = margin;
    }
}
