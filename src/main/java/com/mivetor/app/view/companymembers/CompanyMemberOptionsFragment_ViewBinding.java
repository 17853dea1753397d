/*
 * Looks up the member-options sheet's list and cancel views for the fragment and clears them on
 * unbind.
 */
package com.mivetor.app.view.companymembers;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class CompanyMemberOptionsFragment_ViewBinding implements Unbinder {
    public CompanyMemberOptionsFragment target;

    public CompanyMemberOptionsFragment_ViewBinding(CompanyMemberOptionsFragment target, View source) {
        this.target = target;

        // Both views are required; a missing id or a wrong view type throws here.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.cancel = Utils.findRequiredViewAsType(source, R.id.cancel, "field 'cancel'", TextView.class);
    }

    @Override
    public final void unbind() {
        CompanyMemberOptionsFragment target = this.target;
        // Unbinding twice throws because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.cancel = null;
    }
}
