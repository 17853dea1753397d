/*
 * Assigns the single text view of a ProgramCategoryViewHolder from its row view by id, and clears
 * it on unbind.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ProgramCategoryViewHolder_ViewBinding implements Unbinder {
    public ProgramCategoryViewHolder target;

    public ProgramCategoryViewHolder_ViewBinding(ProgramCategoryViewHolder target, View source) {
        this.target = target;

        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    public final void unbind() {
        ProgramCategoryViewHolder target = this.target;
        // Calling unbind twice throws, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
    }
}
