/*
 * Shows one daily notification row with a text, a company line, an image loaded with Glide, an
 * on/off switch and a separator line. The constructor attaches a FilterCheckedChangeHandler to the
 * switch once, and bind refills every view from an AiTextItem each time the row is reused, keeping
 * that item in a public field.
 */
package com.mivetor.app.view.profile.notifications.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.profile.notifications.DailyNotificationListener;

import app.listitems.AiTextItem;
import app.listitems.ListItem;
import app.ui.listener.FilterCheckedChangeHandler;

public class DailyNotificationViewHolder extends BaseViewHolder
{
	@BindView(R.id.notification_image) ImageView notification_image;
	@BindView(R.id.notification_text) TextView notification_text;
	@BindView(R.id.notification_company) TextView notification_company;
	@BindView(R.id.notification_switch) SwitchCompat notification_switch;
	@BindView(R.id.notificationsLine) ImageView notificationLine;

	public AiTextItem item;

	public DailyNotificationViewHolder(View itemView, final DailyNotificationListener listener )
	{
		super(itemView);

		// The switch must already be bound when super returns, or this call fails on null; the
		// handler receives this holder, the constant 4 and the listener.
		notification_switch.setOnCheckedChangeListener(new FilterCheckedChangeHandler(this, 4, listener));
	}

	@Override
	public final void bind(Object object)
	{
		ListItem abstractItem = (ListItem)object;

		item = (AiTextItem) abstractItem;

		notification_text.setText(item.courseId);
		notification_company.setText(item.text);
		notification_switch.setChecked(item.generated);

		Glide.with( context ).load(item.prompt).into(notification_image);
		// A selected item hides the separator line (GONE); an unselected one shows it.
		notificationLine.setVisibility(abstractItem.selected ? View.GONE : View.VISIBLE);
	}

}
