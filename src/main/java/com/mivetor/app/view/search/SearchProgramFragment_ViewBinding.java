/*
 * ButterKnife binding for the program search fragment. It assigns the recycler view when created
 * and sets it to null when unbound.
 */
package com.mivetor.app.view.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class SearchProgramFragment_ViewBinding implements Unbinder {
    public SearchProgramFragment target;

    public SearchProgramFragment_ViewBinding(SearchProgramFragment target, View source) {
        this.target = target;

        // Throws if the layout has no view with this id or if that view is not a RecyclerView.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.searchProgramsRecyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        SearchProgramFragment target = this.target;
        // Unbinding a second time throws, because target is cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
    }
}
