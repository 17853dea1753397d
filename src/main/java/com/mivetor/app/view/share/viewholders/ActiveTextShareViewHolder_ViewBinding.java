/*
 * Binds the description field of ActiveTextShareViewHolder on top of the shared active-row fields,
 * and clears it before the base fields on unbind.
 */
package com.mivetor.app.view.share.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class ActiveTextShareViewHolder_ViewBinding extends ActiveShareViewHolder_ViewBinding {
    public ActiveTextShareViewHolder target;

    public ActiveTextShareViewHolder_ViewBinding(ActiveTextShareViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.description = Utils.findRequiredViewAsType(source, R.id.activeShareDescription, "field 'description'", TextView.class);
    }

    @Override
    public void unbind() {
        ActiveTextShareViewHolder target = this.target;
        // Checks and nulls this class's own target. The base class keeps a separate target, which
        // its unbind clears.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.description = null;

        super.unbind();
    }
}
