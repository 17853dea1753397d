// Stand-in for StickyHeaderGridLayoutManager (com.codewaves.stickyheadergrid), which no registry
// serves: here a vertical list layout manager (one column, headers scroll with their items).
package com.codewaves.stickyheadergrid;

import androidx.recyclerview.widget.LinearLayoutManager;

public class StickyHeaderGridLayoutManager extends LinearLayoutManager {

    public StickyHeaderGridLayoutManager() {
        super(null, VERTICAL, false);
    }
}
