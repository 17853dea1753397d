/*
 * Looks up the header title view in the row and attaches it to the holder; unbind detaches it
 * again.
 */
package com.mivetor.app.view.activity.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class HeaderNotificationViewHolder_ViewBinding implements Unbinder {
	public HeaderNotificationViewHolder target;

	public HeaderNotificationViewHolder_ViewBinding ( HeaderNotificationViewHolder target,
	                                                  View source ) {
		this.target = target;

		// Fails immediately if the layout lacks this id or the view found is not a TextView.
		target.text = Utils.findRequiredViewAsType( source, R.id.activityNotificationsHeaderTitle, "field 'text'", TextView.class );
	}

	@Override
	public final void unbind () {
		HeaderNotificationViewHolder target = this.target;
		// target is set to null before the field is cleared, so a repeated unbind finds null and
		// throws.
		if ( target == null ) {
			throw new IllegalStateException( "Bindings already cleared." );
		} else {
			this.target = null;
			target.text = null;
		}
	}
}
