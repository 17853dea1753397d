/*
 * Row model for the curators list header; its only state is a visibility flag.
 */
package com.mivetor.app.view.ellazo.curators.program;

import app.model.StaticRow;

public final class CuratorHeaderItem extends StaticRow {
    public final boolean visible;

    @Override
    public final int getLayoutResId() {
        // View type 2, mapped to the header layout by the curators adapter.
        return 2;
    }

    public CuratorHeaderItem(boolean visible) {
        this.visible = visible;
    }
}
