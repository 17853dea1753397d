/*
 * Binds the holder's title TextView and switch by id from the row layout and clears both on
 * unbind; a missing or mistyped view makes the lookup throw with the field name.
 */
package com.mivetor.app.view.profile.notifications.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class PushNotificationViewHolder_ViewBinding implements Unbinder
{
	public PushNotificationViewHolder target;

	public PushNotificationViewHolder_ViewBinding( PushNotificationViewHolder target, View source )
	{
		this.target = target;

		target.notification_text = Utils.findRequiredViewAsType(source, R.id.notification_text, "field 'notification_text'", TextView.class);
		target.notification_switch = Utils.findRequiredViewAsType(source, R.id.notification_switch, "field 'notification_switch'",
				SwitchCompat.class);
	}

	@Override
	public final void unbind()
	{
		PushNotificationViewHolder target = this.target;
		if( target == null )
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// The target is cleared first, so calling unbind again throws at the null check above
		// instead of clearing twice.
		this.target = null;

		target.notification_text = null;
		target.notification_switch = null;
	}
}
