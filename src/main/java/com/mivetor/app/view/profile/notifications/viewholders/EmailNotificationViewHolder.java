/*
 * Shows one email notification row whose title and HTML description come from string resources on
 * an ImageItem, with a switch reflecting the item's expandable flag. The switch handler is
 * attached once in the constructor with the constant 5, and bind updates the views for each reused
 * row.
 */
package com.mivetor.app.view.profile.notifications.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.profile.notifications.EmailNotificationListener;

import app.listitems.ImageItem;
import app.listitems.ListItem;
import app.ui.listener.FilterCheckedChangeHandler;

public class EmailNotificationViewHolder extends BaseViewHolder
{
	@BindView(R.id.notification_text) TextView notification_text;
	@BindView(R.id.notification_company) HtmlTextView notification_company;
	@BindView(R.id.notification_switch) SwitchCompat notification_switch;

	public ImageItem item;

	public EmailNotificationViewHolder(View itemView, final EmailNotificationListener listener )
	{
		super(itemView);

		notification_switch.setOnCheckedChangeListener(new FilterCheckedChangeHandler(this, 5, listener));
	}

	@Override
	public final void bind(Object object)
	{
		ImageItem modelItem = (ImageItem) (ListItem)object;
		item = modelItem;

		notification_text.setText(item.data.titleRes);
		// descriptionRes is a format string whose argument is the app name, filled in before
		// setHtml renders the result.
		notification_company.setHtml(context.getString(item.data.descriptionRes, context.getString(R.string.app_name)));
		notification_switch.setChecked(item.expandable);
	}

}
