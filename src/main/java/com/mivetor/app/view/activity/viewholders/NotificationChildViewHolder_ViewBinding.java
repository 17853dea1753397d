/*
 * Looks up the nine child-row views by id, casts each to its widget type and stores it in the
 * holder's fields; unbind nulls them all and drops the holder reference.
 */
package com.mivetor.app.view.activity.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class NotificationChildViewHolder_ViewBinding implements Unbinder {
	public NotificationChildViewHolder target;

	public NotificationChildViewHolder_ViewBinding ( NotificationChildViewHolder target,
	                                                 View source ) {
		this.target = target;

		// Each lookup throws, quoting the field name, if the id is missing or the view has another
		// type. A layout change therefore fails when this binding is built rather than later in
		// bind.
		target.profileImage = Utils.findRequiredViewAsType( source, R.id.user_profile_image, "field 'profileImage'", ImageView.class );
		target.description = Utils.findRequiredViewAsType( source, R.id.activityNotificationText, "field 'description'", TextView.class );
		target.lineHeader = Utils.findRequiredViewAsType( source, R.id.activityNotificationLineHeader, "field 'lineHeader'", ImageView.class );
		target.lineFooter = Utils.findRequiredViewAsType( source, R.id.activityNotificationLineFooter, "field 'lineFooter'", ImageView.class );
		target.wholeLayout = Utils.findRequiredViewAsType( source, R.id.parentLayout, "field 'wholeLayout'", ConstraintLayout.class );
		target.openNotificationLayout = Utils.findRequiredViewAsType( source, R.id.textLayout, "field 'openNotificationLayout'", LinearLayout.class );
		target.imageLayout = Utils.findRequiredViewAsType( source, R.id.circleProfileImageLayout, "field 'imageLayout'", RelativeLayout.class );
		target.timeText = Utils.findRequiredViewAsType( source, R.id.timeText, "field 'timeText'", TextView.class );
		target.dateText = Utils.findRequiredViewAsType( source, R.id.dateText, "field 'dateText'", TextView.class );
	}

	@Override
	public final void unbind () {
		NotificationChildViewHolder target = this.target;
		// Unbinding twice throws IllegalStateException.
		if ( target == null ) {
			throw new IllegalStateException( "Bindings already cleared." );
		} else {
			// The binding releases its holder before clearing fields; after this, a bind call on
			// the holder would hit null views and throw.
			this.target = null;
			target.profileImage = null;
			target.description = null;
			target.lineHeader = null;
			target.lineFooter = null;
			target.wholeLayout = null;
			target.openNotificationLayout = null;
			target.imageLayout = null;
			target.timeText = null;
			target.dateText = null;
		}
	}
}
