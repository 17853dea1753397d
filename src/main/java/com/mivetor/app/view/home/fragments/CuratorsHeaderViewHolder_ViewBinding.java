/*
 * Binder that fills the header holder's title field from its item view and nulls it again on
 * unbind.
 */
package com.mivetor.app.view.home.fragments;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class CuratorsHeaderViewHolder_ViewBinding implements Unbinder {
    public CuratorsHeaderViewHolder target;

    public CuratorsHeaderViewHolder_ViewBinding(CuratorsHeaderViewHolder target, View view) {
        this.target = target;

        // A missing or mistyped curators_title view makes this throw IllegalStateException.
        target.titleText = Utils.findRequiredViewAsType(view, R.id.curators_title, "field 'titleText'", TextView.class);
    }

    @Override
    public final void unbind() {
        CuratorsHeaderViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Target is cleared before the field, so a repeated unbind call hits the null check
            // and throws.
            this.target = null;
            target.titleText = null;
        }
    }
}
