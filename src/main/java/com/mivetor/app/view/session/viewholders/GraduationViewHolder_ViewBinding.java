/*
 * Binds the certificate title and remaining-count views of a GraduationViewHolder after the base
 * binding fills its own fields, and on unbind clears these two before the base fields. Lookups
 * fail at construction when the layout lacks either id; unbinding twice throws.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class GraduationViewHolder_ViewBinding extends BaseSessionActionViewHolder_ViewBinding {
    public GraduationViewHolder target;

    public GraduationViewHolder_ViewBinding(GraduationViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.title = Utils.findRequiredViewAsType(source, R.id.certificateTitle, "field 'title'", TextView.class);
        target.toGo = Utils.findRequiredViewAsType(source, R.id.certificateToGo, "field 'toGo'", TextView.class);
    }

    @Override
    public final void unbind() {
        GraduationViewHolder target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.title = null;
        target.toGo = null;

        super.unbind();
    }
}
