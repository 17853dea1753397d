/*
 * Connects a HomeCompanyCategoryViewHolder to its row layout. The constructor finds the title and
 * viewAllGroups text views and the recyclerView inside source and stores them on the holder, and
 * unbind releases them by nulling those fields.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class HomeCompanyCategoryViewHolder_ViewBinding implements Unbinder {
    public HomeCompanyCategoryViewHolder target;

    public HomeCompanyCategoryViewHolder_ViewBinding(HomeCompanyCategoryViewHolder target, View source) {
        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.viewAllGroups = Utils.findRequiredViewAsType(source, R.id.viewAllGroups, "field 'viewAllGroups'", TextView.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        HomeCompanyCategoryViewHolder target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.title = null;
        target.viewAllGroups = null;
        target.recyclerView = null;
    }
}
