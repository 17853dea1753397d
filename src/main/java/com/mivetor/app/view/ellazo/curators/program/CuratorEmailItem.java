/*
 * Row model for one curator email entry in the curators list, holding a name, an optional subtitle
 * and an enabled flag.
 */
package com.mivetor.app.view.ellazo.curators.program;

import app.model.StaticRow;

public final class CuratorEmailItem extends StaticRow {
    public final boolean enabled;
    public final String name;
    public int position;
    public final String subtitle;

    @Override
    public final int getLayoutResId() {
        // View type 3, which the curators adapter maps to the email row layout.
        return 3;
    }

    public final String getSubtitle() {
        String str = this.subtitle;
        // A null subtitle is returned as an empty string, so callers of this getter get no null.
        return str == null ? "" : str;
    }

    public CuratorEmailItem(String str, String str2, boolean enabled) {
        this.name = str;
        this.subtitle = str2;
        this.enabled = enabled;
    }
}
