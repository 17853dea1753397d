/*
 * Sets the sectionName field of a CompanyMembersHeaderSectionViewHolder from the matching view in
 * a given layout; unbind sets that field back to null.
 */
package com.mivetor.app.view.companymembers.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class CompanyMembersHeaderSectionViewHolder_ViewBinding implements Unbinder {
    public CompanyMembersHeaderSectionViewHolder target;

    public CompanyMembersHeaderSectionViewHolder_ViewBinding(
            CompanyMembersHeaderSectionViewHolder target, View source) {
        this.target = target;

        // Fails if the source has no view with this id, or if that view is not a TextView.
        target.sectionName = Utils.findRequiredViewAsType(source, R.id.sectionName, "field 'sectionName'", TextView.class);
    }

    @Override
    public final void unbind() {
        CompanyMembersHeaderSectionViewHolder target = this.target;
        // Because target was cleared on the first unbind, a repeated call ends here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sectionName = null;
    }
}
