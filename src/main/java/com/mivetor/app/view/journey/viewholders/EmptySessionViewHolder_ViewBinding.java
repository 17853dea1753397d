/*
 * Connects EmptySessionViewHolder to its layout. The constructor stores the required text view
 * found by id, and unbind clears it, so the holder's field is set only between construction and
 * unbind.
 */
package com.mivetor.app.view.journey.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class EmptySessionViewHolder_ViewBinding implements Unbinder {
    public EmptySessionViewHolder target;

    public EmptySessionViewHolder_ViewBinding(EmptySessionViewHolder target, View source) {
        this.target = target;

        target.journeyEmptyText = Utils.findRequiredViewAsType(source, R.id.journey_empty_text, "field 'journeyEmptyText'", TextView.class);
    }

    @Override
    public final void unbind() {
        EmptySessionViewHolder target = this.target;
        // Calling unbind twice throws, because target is set to null on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.journeyEmptyText = null;
    }
}
