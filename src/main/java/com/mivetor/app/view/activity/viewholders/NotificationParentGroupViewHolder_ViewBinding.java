/*
 * Connects the twelve views of a group row to the holder's fields by id and type; unbind clears
 * them and releases the holder.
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

public class NotificationParentGroupViewHolder_ViewBinding
        implements Unbinder {
	public NotificationParentGroupViewHolder target;

	public NotificationParentGroupViewHolder_ViewBinding (
			NotificationParentGroupViewHolder target, View source ) {
		this.target = target;

		// The quoted names feed the error message that findRequiredViewAsType throws when an id is
		// missing or the view type differs. Building this binding therefore fails fast on a layout
		// that lacks any of these views.
		target.profileImage = Utils.findRequiredViewAsType(
				source, R.id.user_profile_image, "field 'profileImage'", ImageView.class );
		target.description = Utils.findRequiredViewAsType(
				source, R.id.activityNotificationText, "field 'description'", TextView.class );
		target.lineFooter = Utils.findRequiredViewAsType(
				source, R.id.activityNotificationLineFooter, "field 'lineFooter'", ImageView.class );
		target.lineHeader = Utils.findRequiredViewAsType(
				source, R.id.activityNotificationLineHeader, "field 'lineHeader'", ImageView.class );
		target.wholeLayout = Utils.findRequiredViewAsType(
				source, R.id.parentLayout, "field 'wholeLayout'", ConstraintLayout.class );
		// The split string literals join to the same "field 'name'" form as the other lookups.
		target.imageLayout =
				Utils.findRequiredViewAsType( source, R.id.circleProfileImageLayout, "field " +
						"'imageLayout'", RelativeLayout.class );
		target.moreMenu = Utils.findRequiredViewAsType(
				source, R.id.moreMenu, "field 'moreMenu'", ImageView.class );
		target.timeText = Utils.findRequiredViewAsType(
				source, R.id.timeText, "field 'timeText'", TextView.class );
		target.dateText = Utils.findRequiredViewAsType(
				source, R.id.dateText, "field 'dateText'", TextView.class );
		target.groupText = Utils.findRequiredViewAsType(
				source, R.id.groupText, "field 'groupText'", TextView.class );
		// showCollapseNotification is looked up by showWholeNotification and showNotificationArrow
		// by showhideNotificationIcon, so the field names and ids do not match one to one.
		target.showCollapseNotification = Utils
				.findRequiredViewAsType( source, R.id.showWholeNotification, "field " +
						"'showCollapseNotification'", TextView.class );
		target.showNotificationArrow =                Utils.findRequiredViewAsType( source, R.id.showhideNotificationIcon, "field " +
						"'showNotificationArrow'", ImageView.class );
	}

	@Override
	public final void unbind () {
		NotificationParentGroupViewHolder target = this.target;
		// A second unbind throws. The first sets target to null before clearing fields, so the
		// holder is no longer referenced.
		if ( target == null ) {
			throw new IllegalStateException(
					"Bindings already cleared." );
		} else {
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
			target.groupText = null;
			target.showCollapseNotification = null;
			target.showNotificationArrow = null;
		}
	}
}
