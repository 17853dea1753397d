/*
 * Looks up the three views of a CompanyMemberViewHolder by id in the row view and stores them in
 * its fields; unbind clears those fields again.
 */
package com.mivetor.app.view.companymembers.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CompanyMemberViewHolder_ViewBinding implements Unbinder {
    public CompanyMemberViewHolder target;

    public CompanyMemberViewHolder_ViewBinding(CompanyMemberViewHolder target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is absent or the view has a
        // different type.
        target.emptyUserImageText = Utils.findRequiredViewAsType(source, R.id.emptyUserImageText, "field 'emptyUserImageText'", TextView.class);
        target.memberImage = Utils.findRequiredViewAsType(source, R.id.circleImageProfile, "field 'memberImage'", RoundedImageView.class);
        target.memberName = Utils.findRequiredViewAsType(source, R.id.memberName, "field 'memberName'", TextView.class);
    }

    @Override
    public final void unbind() {
        CompanyMemberViewHolder target = this.target;
        // Only one unbind is allowed per binding, because the first call sets target to null and
        // any later call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.emptyUserImageText = null;
        target.memberImage = null;
        target.memberName = null;
    }
}
