/*
 * Fills the holder's five view fields from the row layout and clears them again on unbind. Each
 * lookup finds the view by id and checks its class, throwing an exception that names the field if
 * the view is missing or of another type.
 */
package com.mivetor.app.view.profile.notifications.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class DailyNotificationViewHolder_ViewBinding implements Unbinder
{
	/**
	 * Holds the bound holder until unbind runs; null afterwards marks the bindings as cleared.
	 */
	public DailyNotificationViewHolder target;

	public DailyNotificationViewHolder_ViewBinding( DailyNotificationViewHolder target, View source )
	{
		this.target = target;

		target.notification_image = Utils.findRequiredViewAsType(source, R.id.notification_image, "field 'notification_image'", ImageView.class);
		target.notification_text = Utils.findRequiredViewAsType(source, R.id.notification_text, "field 'notification_text'", TextView.class);
		target.notification_company = Utils.findRequiredViewAsType(source, R.id.notification_company, "field 'notification_company'",
				TextView.class);
		target.notification_switch = Utils.findRequiredViewAsType(source, R.id.notification_switch, "field 'notification_switch'",
				SwitchCompat.class);
		target.notificationLine = Utils.findRequiredViewAsType(source, R.id.notificationsLine, "field 'notificationLine'", ImageView.class);
	}

	@Override
	public final void unbind()
	{
		DailyNotificationViewHolder target = this.target;
		if( target == null )
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// The target is cleared before the fields, so a second unbind call hits the check above
		// and throws instead of running twice.
		this.target = null;

		target.notification_image = null;
		target.notification_text = null;
		target.notification_company = null;
		target.notification_switch = null;
		target.notificationLine = null;
	}
}
