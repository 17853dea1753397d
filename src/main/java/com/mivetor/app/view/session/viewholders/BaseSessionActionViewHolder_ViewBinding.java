/*
 * Binds the single optional view shared by all session action holders; subclass bindings run this
 * constructor first and call this unbind last.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class BaseSessionActionViewHolder_ViewBinding implements Unbinder {
    public BaseSessionActionViewHolder target;

    public BaseSessionActionViewHolder_ViewBinding(BaseSessionActionViewHolder target, View source) {
        this.target = target;

        // The optional lookup returns null instead of throwing when the layout has no such view.
        target.activityIdentifier = Utils.findOptionalViewAsType(source, R.id.activityIdentifier, "field 'activityIdentifier'", TextView.class);
    }

    @Override
    public void unbind() {
        BaseSessionActionViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.activityIdentifier = null;
    }
}
