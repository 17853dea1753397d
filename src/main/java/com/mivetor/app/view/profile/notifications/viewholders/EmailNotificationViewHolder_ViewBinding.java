/*
 * Looks up the holder's three views by id in the row layout and assigns them, and on unbind sets
 * them back to null. A missing view, or one of another class, makes the lookup throw with the
 * field name in the message.
 */
package com.mivetor.app.view.profile.notifications.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;

public class EmailNotificationViewHolder_ViewBinding implements Unbinder
{
	/**
	 * Null once unbind has run.
	 */
	public EmailNotificationViewHolder target;

	public EmailNotificationViewHolder_ViewBinding( EmailNotificationViewHolder target, View source )
	{
		this.target = target;

		target.notification_text = Utils.findRequiredViewAsType(source, R.id.notification_text, "field 'notification_text'", TextView.class);
		target.notification_company = Utils.findRequiredViewAsType(source, R.id.notification_company, "field 'notification_company'",
				HtmlTextView.class);
		target.notification_switch = Utils.findRequiredViewAsType(source, R.id.notification_switch, "field 'notification_switch'",
				SwitchCompat.class);
	}

	@Override
	public final void unbind()
	{
		EmailNotificationViewHolder target = this.target;
		if( target == null )
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Clearing the target first makes any later unbind throw at the check above.
		this.target = null;

		target.notification_text = null;
		target.notification_company = null;
		target.notification_switch = null;
	}
}
