/*
 * Connects the view fields of an EditChapterViewHolder to the views of its row and later releases
 * them. The constructor looks up each view by id in source, checks its class and stores it on the
 * target. A missing id or a wrong view class fails there, with a message naming the field. unbind
 * clears the target and every field so the holder no longer holds the views, and it can run only
 * once per binding.
 */
package com.mivetor.app.view.ellazo.curators.session.viewholder;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.misc.ThemedTextView;

public class EditChapterViewHolder_ViewBinding implements Unbinder {

	/**
	 * Non-null from construction until unbind; null afterwards marks the binding as cleared.
	 */
	public EditChapterViewHolder target;

	public EditChapterViewHolder_ViewBinding(EditChapterViewHolder target, View source) {
		this.target = target;
		target.session = Utils.findRequiredViewAsType(source, R.id.programsDrawerSession,
		                                            "field \'session\'", ThemedTextView.class
		                                           );
		target.sessionTitle = Utils
		.findRequiredViewAsType(source, R.id.programsDrawerSessionTitle, "field \'sessionTitle\'",
		                        ThemedTextView.class
		                       );
		target.moreIcon = Utils.findRequiredViewAsType(source, R.id.moreIcon,
		                                             "field \'moreIcon\'", ImageView.class
		                                            );
		target.sessionLocked = Utils.findRequiredViewAsType(source, R.id.sessionLocked,
		                                                  "field \'sessionLocked\'",
		                                                  ImageView.class
		                                                 );
		target.bottomActiveIndicator = Utils
		.findRequiredViewAsType(source, R.id.bottomActiveLine, "field \'bottomActiveIndicator\'",
		                        ImageView.class
		                       );
	}

	@Override
	public final void unbind() {
		EditChapterViewHolder target = this.target;
		// A second unbind finds target already null and throws instead of clearing again.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// Clearing this.target first is what makes any later unbind call fail.
			this.target = null;
			target.session = null;
			target.sessionTitle = null;
			target.moreIcon = null;
			target.sessionLocked = null;
			target.bottomActiveIndicator = null;
		}
	}

}
