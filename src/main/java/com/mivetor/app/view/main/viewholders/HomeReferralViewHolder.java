/*
 * Renders the referral row from a StatRow. total fills the title, and label, total and count are
 * formatted into a string that HtmlTextView renders as HTML.
 */
package com.mivetor.app.view.main.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseViewHolder;

import app.model.Row;
import app.model.StatRow;

public class HomeReferralViewHolder extends BaseViewHolder<Row> {
    @BindView(R.id.referralTitle) TextView referralTitle;
    @BindView(R.id.referralText) HtmlTextView referralText;

    public HomeReferralViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(Row object) {
        // Any row that is not a StatRow throws ClassCastException here.
        final StatRow data = (StatRow) object;
        referralTitle.setText(context.getString(R.string.referral_title, data.total));
        referralText.setHtml(context.getString(R.string.referral_text, data.label, data.total, data.count));
    }
}
