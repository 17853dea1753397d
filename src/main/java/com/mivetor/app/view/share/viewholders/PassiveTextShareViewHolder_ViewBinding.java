/*
 * Extends the common passive binding with the description view. The parent constructor binds the
 * shared fields first, then this one binds description.
 */
package com.mivetor.app.view.share.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class PassiveTextShareViewHolder_ViewBinding extends PassiveShareViewHolder_ViewBinding {
    public PassiveTextShareViewHolder textTarget;

    public PassiveTextShareViewHolder_ViewBinding(PassiveTextShareViewHolder textTarget, View source) {
        super(textTarget, source);
        this.textTarget = textTarget;

        textTarget.description = Utils.findRequiredViewAsType(source, R.id.journeyTeamDescription, "field 'description'", TextView.class);
    }

    /**
     * Checks and clears its own reference first, so a second call throws here before reaching the
     * parent. The parent then clears the shared fields.
     */
    @Override
    public final void unbind() {
        PassiveTextShareViewHolder textTarget = this.textTarget;
        if (textTarget == null) throw new IllegalStateException("Bindings already cleared.");
        this.textTarget = null;

        textTarget.description = null;
        super.unbind();
    }
}
