/*
 * Shows a push notification row with a title from the CardItem's model resource and a switch
 * reflecting the item's enabled flag. The switch handler, built with the constant 7 and an
 * EmailNotificationListener, is attached once in the constructor.
 */
package com.mivetor.app.view.profile.notifications.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.profile.notifications.EmailNotificationListener;

import app.listitems.CardItem;
import app.listitems.ListItem;
import app.ui.listener.FilterCheckedChangeHandler;

public class PushNotificationViewHolder extends BaseViewHolder
{
	@BindView(R.id.notification_text) TextView notification_text;
	@BindView(R.id.notification_switch) SwitchCompat notification_switch;

	public CardItem item;

	public PushNotificationViewHolder(View itemView, final EmailNotificationListener listener )
	{
		super(itemView);

		notification_switch.setOnCheckedChangeListener(new FilterCheckedChangeHandler(this, 7, listener));
	}

	@Override
	public final void bind(Object object)
	{
		// A non-CardItem object fails this cast; a null one fails at item.model below, before any
		// view is updated.
		CardItem modelItem = (CardItem) (ListItem)object;
		item = modelItem;

		notification_text.setText(context.getString(item.model.titleRes));
		notification_switch.setChecked(item.enabled);
	}

}
