/*
 * Finds the text view of a DialogInteractionViewHolder in its row view, assigns it to the holder,
 * and clears it again on unbind.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class DialogInteractionViewHolder_ViewBinding implements Unbinder {
    public DialogInteractionViewHolder target;

    public DialogInteractionViewHolder_ViewBinding(DialogInteractionViewHolder target, View source) {
        this.target = target;

        // Throws at once if the layout has no view with this id or it is not a TextView.
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    public final void unbind() {
        DialogInteractionViewHolder target = this.target;
        // Unbind works only once, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
    }
}
