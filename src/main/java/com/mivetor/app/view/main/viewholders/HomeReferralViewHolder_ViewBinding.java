/*
 * Connects a HomeReferralViewHolder to its layout by finding referralTitle as a TextView and
 * referralText as an HtmlTextView in source. A missing id or a wrong view type throws
 * IllegalStateException.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;

public class HomeReferralViewHolder_ViewBinding implements Unbinder {
    public HomeReferralViewHolder target;

    public HomeReferralViewHolder_ViewBinding(HomeReferralViewHolder target, View source) {
        this.target = target;

        target.referralTitle = Utils.findRequiredViewAsType(source, R.id.referralTitle, "field 'referralTitle'", TextView.class);
        target.referralText = Utils.findRequiredViewAsType(source, R.id.referralText, "field 'referralText'", HtmlTextView.class);
    }

    @Override
    public final void unbind() {
        HomeReferralViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind fail at the check above.
        this.target = null;

        target.referralTitle = null;
        target.referralText = null;
    }
}
