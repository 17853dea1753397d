/*
 * Binds the single header TextView by id from the row layout and nulls it on unbind; a missing or
 * mistyped view makes the lookup throw.
 */
package com.mivetor.app.view.profile.notifications.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class HeaderNotificationViewHolder_ViewBinding implements Unbinder
{
	public HeaderNotificationViewHolder target;

	public HeaderNotificationViewHolder_ViewBinding( HeaderNotificationViewHolder target, View source )
	{
		this.target = target;

		target.header = Utils.findRequiredViewAsType(source, R.id.header, "field 'header'", TextView.class);
	}

	@Override
	public final void unbind()
	{
		HeaderNotificationViewHolder target = this.target;

		if( target == null )
		{
			throw new IllegalStateException("Bindings already cleared.");
		}

		// Set to null first so that a repeated unbind fails the check above.
		this.target = null;

		target.header = null;
	}
}
