/*
 * Shows a section header in the notifications list: bind takes a SpacerItem and sets the header
 * text to whatever ObservableUtils.formatCount returns for its count. No listener is attached, so
 * the row only displays text.
 */
package com.mivetor.app.view.profile.notifications.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import app.dispatch.ObservableUtils;
import app.listitems.ListItem;
import app.listitems.SpacerItem;

public class HeaderNotificationViewHolder extends BaseViewHolder
{
	@BindView(R.id.header) TextView header;

	public HeaderNotificationViewHolder(View itemView )
	{
		super(itemView);
	}

	@Override
	public final void bind(Object object)
	{

		SpacerItem item = (SpacerItem) (ListItem) object;

		header.setText( ObservableUtils.formatCount(item.count) );
	}

}
