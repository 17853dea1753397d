/*
 * Adds the binding of the referral title view on top of the RegisterActivity binding. It keeps its
 * own target reference, so its unbind clears its own field and then hands off to the parent's
 * unbind.
 */
package com.mivetor.app.view.initial;

import android.view.View;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;

public class RegisterReferralActivity_ViewBinding extends RegisterActivity_ViewBinding {
    public RegisterReferralActivity referralTarget;

    /**
     * The parent constructor binds the inherited register views before the title view is looked
     * up.
     */
    public RegisterReferralActivity_ViewBinding(RegisterReferralActivity referralTarget, View source) {
        super(referralTarget, source);

        this.referralTarget = referralTarget;

        referralTarget.initialTitleText = Utils.findRequiredViewAsType(source, R.id.initialTitleText, "field 'initialTitleText'", HtmlTextView.class);
    }

    @Override
    public final void unbind() {
        RegisterReferralActivity referralTarget = this.referralTarget;
        // Throws if unbind is called a second time, because referralTarget is cleared on the first
        // call.
        if (referralTarget == null) throw new IllegalStateException("Bindings already cleared.");
        this.referralTarget = null;

        referralTarget.initialTitleText = null;

        // The parent binding then clears the inherited fields and runs its own already-cleared
        // check.
        super.unbind();
    }
}
