/*
 * Assigns the holder's title, subtitle and switch views by id from the row layout, and on unbind
 * resets them to null. Each lookup throws, naming the field, if the id is absent or the view is
 * not of the requested class; the subtitle, for example, must be an HtmlTextView.
 */
package com.mivetor.app.view.profile.notifications.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;

public class MarketingNotificationViewHolder_ViewBinding implements Unbinder
{
	public MarketingNotificationViewHolder target;

	public MarketingNotificationViewHolder_ViewBinding( MarketingNotificationViewHolder target, View source )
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
		MarketingNotificationViewHolder target = this.target;
		if( target == null )
		{
			throw new IllegalStateException("Bindings already cleared.");
		}
		// Nulling the target before the fields makes a second unbind throw rather than repeat.
		this.target = null;

		target.notification_text = null;
		target.notification_company = null;
		target.notification_switch = null;
	}
}
