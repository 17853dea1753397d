/*
 * Finds the empty-state text view in the inflated row and stores it in the holder's field, then
 * clears that field again on unbind.
 */
package com.mivetor.app.view.activity.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class EmptyNotificationViewHolder_ViewBinding implements Unbinder {
	public EmptyNotificationViewHolder target;

	public EmptyNotificationViewHolder_ViewBinding ( EmptyNotificationViewHolder target,
	                                                 View source ) {
		this.target = target;

		// Throws at once if the layout has no view with this id or the view is not a TextView.
		target.emptyText = Utils.findRequiredViewAsType( source, R.id.noNotificationEmptyText, "field 'emptyText'", TextView.class );
	}

	@Override
	public final void unbind () {
		EmptyNotificationViewHolder target = this.target;
		// A second unbind throws instead of silently doing nothing.
		if ( target == null ) {
			throw new IllegalStateException( "Bindings already cleared." );
		} else {
			this.target = null;
			target.emptyText = null;
		}
	}
}
