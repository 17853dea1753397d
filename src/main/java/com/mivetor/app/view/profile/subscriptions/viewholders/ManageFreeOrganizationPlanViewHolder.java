/*
 * Shows one organization row of the subscription screen. bind takes a ContentItem that must be a
 * TextItem and puts its text in the organization name view; any other item type throws.
 */
package com.mivetor.app.view.profile.subscriptions.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import app.view.item.ContentItem;
import app.view.item.TextItem;

public class ManageFreeOrganizationPlanViewHolder extends BaseViewHolder<ContentItem> {

    @BindView(R.id.organizationName)
    TextView organizationName;

    public ManageFreeOrganizationPlanViewHolder(View itemView) {
        super(itemView);
    }

    @Override
    public final void bind(ContentItem contentItem) {
        TextItem item = (TextItem) contentItem;
        organizationName.setText(item.text);
    }
}
