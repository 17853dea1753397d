/*
 * Binds the nine views of a parent row to the holder's fields and clears them again on unbind.
 */
package com.mivetor.app.view.activity.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class NotificationParentViewHolder_ViewBinding implements Unbinder {
	public NotificationParentViewHolder target;

	public NotificationParentViewHolder_ViewBinding ( NotificationParentViewHolder target,
	                                                  View source ) {
		this.target = target;

		// Each lookup throws IllegalStateException naming the field if the id is absent or the
		// view is not the expected type. This row has no groupText or expand views, unlike the
		// group row binding.
		target.profileImage = Utils.findRequiredViewAsType( source, R.id.user_profile_image, "field 'profileImage'", ImageView.class );
		target.description = Utils.findRequiredViewAsType( source, R.id.activityNotificationText, "field 'description'", TextView.class );
		target.lineFooter = Utils.findRequiredViewAsType( source, R.id.activityNotificationLineFooter, "field 'lineFooter'", ImageView.class );
		target.lineHeader = Utils.findRequiredViewAsType( source, R.id.activityNotificationLineHeader, "field 'lineHeader'", ImageView.class );
		target.wholeLayout = Utils.findRequiredViewAsType( source, R.id.parentLayout, "field 'wholeLayout'", ConstraintLayout.class );
		target.imageLayout = Utils.findRequiredViewAsType( source, R.id.circleProfileImageLayout, "field 'imageLayout'", RelativeLayout.class );
		target.moreMenu = Utils.findRequiredViewAsType( source, R.id.moreMenu, "field 'moreMenu'", ImageView.class );
		target.timeText = Utils.findRequiredViewAsType( source, R.id.timeText, "field 'timeText'", TextView.class );
		target.dateText = Utils.findRequiredViewAsType( source, R.id.dateText, "field 'dateText'", TextView.class );
	}

	@Override
	public final void unbind () {
		NotificationParentViewHolder target = this.target;
		// Only the first unbind succeeds; later calls throw.
		if ( target == null ) {
			throw new IllegalStateException( "Bindings already cleared." );
		} else {
			// target is dropped before the fields are nulled. After this, bind on the holder would
			// throw NullPointerException, because its views are null.
			this.target = null;
			target.profileImage = null;
			target.description = null;
			target.lineFooter = null;
			target.lineHeader = null;
			target.wholeLayout = null;
			target.imageLayout = null;
			target.moreMenu = null;
			target.timeText = null;
			target.dateText = null;
		}
	}
}
