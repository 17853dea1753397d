/*
 * Assigns the text view of a ResourceFileViewHolder by id and clears it on unbind, which is
 * allowed only once.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ResourceFileViewHolder_ViewBinding implements Unbinder {
    public ResourceFileViewHolder target;

    public ResourceFileViewHolder_ViewBinding(ResourceFileViewHolder target, View source) {
        this.target = target;

        // Fails at once if the id is missing or is not a TextView.
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    public final void unbind() {
        ResourceFileViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
    }
}
