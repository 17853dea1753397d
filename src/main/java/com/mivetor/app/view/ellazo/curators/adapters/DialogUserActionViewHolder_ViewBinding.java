/*
 * Assigns the four views of a DialogUserActionViewHolder from its row view by id, and nulls them
 * all on unbind.
 */
package com.mivetor.app.view.ellazo.curators.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class DialogUserActionViewHolder_ViewBinding implements Unbinder {
    public DialogUserActionViewHolder target;

    public DialogUserActionViewHolder_ViewBinding(DialogUserActionViewHolder target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has the wrong type, so a layout
        // lacking any of the four views fails here rather than later on first use.
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.textNew = Utils.findRequiredViewAsType(source, R.id.text_new, "field 'textNew'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.lockedImage = Utils.findRequiredViewAsType(source, R.id.locked_img, "field 'lockedImage'", ImageView.class);
    }

    @Override
    public final void unbind() {
        DialogUserActionViewHolder target = this.target;
        // A second unbind throws, since the first one clears target before nulling the fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.text = null;
        target.textNew = null;
        target.image = null;
        target.lockedImage = null;
    }
}
