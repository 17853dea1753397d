/*
 * Connects a ProgramFilterViewHolder to its layout. It finds the text, image and parentLayout
 * views in source and stores them in option, image and parentLayout. Each lookup checks the view
 * type and throws IllegalStateException on a mismatch or a missing id.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.misc.ThemedLinearLayout;

public class ProgramFilterViewHolder_ViewBinding implements Unbinder {
    public ProgramFilterViewHolder target;

    public ProgramFilterViewHolder_ViewBinding(ProgramFilterViewHolder target, View source) {
        this.target = target;

        // The holder's option field is filled from the view with id text.
        target.option = Utils.findRequiredViewAsType(source, R.id.text, "field 'option'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.parentLayout = Utils.findRequiredViewAsType(source, R.id.parentLayout, "field 'parentLayout'", ThemedLinearLayout.class);
    }

    @Override
    public final void unbind() {
        ProgramFilterViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.option = null;
        target.image = null;
        target.parentLayout = null;
    }
}
