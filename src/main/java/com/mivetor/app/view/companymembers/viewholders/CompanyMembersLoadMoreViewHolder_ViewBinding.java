/*
 * Assigns the loadMore TextView of a CompanyMembersLoadMoreViewHolder from the given layout and
 * releases it on unbind.
 */
package com.mivetor.app.view.companymembers.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class CompanyMembersLoadMoreViewHolder_ViewBinding implements Unbinder {
    public CompanyMembersLoadMoreViewHolder target;

    public CompanyMembersLoadMoreViewHolder_ViewBinding(
            CompanyMembersLoadMoreViewHolder target, View source) {
        this.target = target;

        // Throws if the id is missing from source or does not refer to a TextView.
        target.loadMore = Utils.findRequiredViewAsType(source, R.id.loadMore, "field 'loadMore'", TextView.class);
    }

    @Override
    public final void unbind() {
        CompanyMembersLoadMoreViewHolder target = this.target;
        // The null check prevents a second unbind; target is cleared before the field so that any
        // later call fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.loadMore = null;
    }
}
