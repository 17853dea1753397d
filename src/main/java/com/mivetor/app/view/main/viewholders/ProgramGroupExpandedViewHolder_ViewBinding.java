/*
 * Adds the nested recyclerView to the program group binding; super binds the base group views
 * before this lookup runs.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ProgramGroupExpandedViewHolder_ViewBinding extends ProgramGroupViewHolder_ViewBinding {
    public ProgramGroupExpandedViewHolder target;

    public ProgramGroupExpandedViewHolder_ViewBinding(ProgramGroupExpandedViewHolder target, View source) {
        super(target, source);
        this.target = target;

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public final void unbind() {
        ProgramGroupExpandedViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        // Own field first, then super.unbind clears the base group fields.
        super.unbind();
    }
}
