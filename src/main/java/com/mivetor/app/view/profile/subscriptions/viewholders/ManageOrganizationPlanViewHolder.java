/*
 * Shows an organization row. The name comes from a LinkItem's text, and a second line shows the
 * onboarding_organization string passed through StringUtils.formatText. bind casts the
 * ContentItem, so any other item type throws.
 */
package com.mivetor.app.view.profile.subscriptions.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import app.util.StringUtils;

import app.view.item.ContentItem;
import app.view.item.LinkItem;

public class ManageOrganizationPlanViewHolder extends BaseViewHolder<ContentItem> {

    @BindView(R.id.organizationName)
    TextView organizationName;

    @BindView(R.id.organizationText)
    TextView organizationText;

    public ManageOrganizationPlanViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(ContentItem contentItem) {
        LinkItem
                linkItem = (LinkItem) contentItem;
        organizationName.setText(linkItem.text);
        // This text does not depend on the row; it is set again from the holder's context on every
        // bind.
        organizationText.setText(StringUtils.formatText(context.getString(R.string.onboarding_organization)));
    }
}
