/*
 * Connects a HomeFavoriteEmptyViewHolder to its single viewAllPrograms TextView, found by id in
 * source, and clears it again in unbind.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class HomeFavoriteEmptyViewHolder_ViewBinding implements Unbinder {
    public HomeFavoriteEmptyViewHolder target;

    public HomeFavoriteEmptyViewHolder_ViewBinding(HomeFavoriteEmptyViewHolder target, View source) {
        this.target = target;

        target.viewAllPrograms = Utils.findRequiredViewAsType(source, R.id.viewAllPrograms, "field 'viewAllPrograms'", TextView.class);
    }

    @Override
    public final void unbind() {
        HomeFavoriteEmptyViewHolder target = this.target;
        // A holder can be unbound only once; the second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewAllPrograms = null;
    }
}
