/*
 * Binds the blurred citation row's required author and text views after the base binding, and
 * clears them before handing unbind to the base class.
 */
package com.mivetor.app.view.session.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class BlurredCitationViewHolder_ViewBinding extends BaseSessionActionViewHolder_ViewBinding {
    public BlurredCitationViewHolder target;

    public BlurredCitationViewHolder_ViewBinding(BlurredCitationViewHolder target, View source) {
        super(target, source);

        this.target = target;

        target.author = Utils.findRequiredViewAsType(source, R.id.author, "field 'author'", TextView.class);
        // Both lookups are required, so a layout missing either id throws here.
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    }

    @Override
    public final void unbind() {
        BlurredCitationViewHolder target = this.target;
        // A second unbind throws here; the base unbind, run at the end, clears activityIdentifier.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.author = null;
        target.text = null;

        super.unbind();
    }
}
