/*
 * Shows the newsletter subscription row. Its title and HTML subtitle are fixed string resources,
 * so only the switch state, taken from a DividerItem's visible flag, changes from item to item.
 * The constructor wires the switch to a FilterCheckedChangeHandler with the constant 6, and bind
 * keeps the current item in the item field.
 */
package com.mivetor.app.view.profile.notifications.viewholders;

import app.ui.listener.FilterCheckedChangeHandler;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.profile.notifications.MarketingNotificationListener;

import app.dispatch.ObservableUtils;
import app.listitems.DividerItem;
import app.listitems.ListItem;

public class MarketingNotificationViewHolder extends BaseViewHolder
{
	@BindView(R.id.notification_text) TextView notification_text;
	@BindView(R.id.notification_company) HtmlTextView notification_company;
	@BindView(R.id.notification_switch) SwitchCompat notification_switch;

	public DividerItem item;

	public MarketingNotificationViewHolder(View itemView, final MarketingNotificationListener listener )
	{
		super(itemView);

		notification_switch.setOnCheckedChangeListener(new FilterCheckedChangeHandler(this, 6, listener));
	}

	@Override
	public final void bind(Object object)
	{
		// The local item shadows the field; it is copied to this.item before setChecked, which can
		// fire the switch listener for a reused row.
		DividerItem item = (DividerItem) (ListItem)object;
		this.item = item;
		ObservableUtils.logSpanCountForTitle( item.spanCount );
		notification_text.setText(R.string.subscribe_newsletter_title);
		ObservableUtils.logSpanCountForSubtitle( item.spanCount );
		notification_company.setHtml(context.getString(R.string.subscribe_newsletter_subtitle, context.getString(R.string.app_name)));
		notification_switch.setChecked(item.visible);
	}
}
