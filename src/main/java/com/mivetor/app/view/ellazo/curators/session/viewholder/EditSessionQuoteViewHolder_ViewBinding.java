/*
 * Connects the author, text and more icon fields of an EditSessionQuoteViewHolder to its row's
 * views and releases them. The constructor finds each view by id and checks its class, and fails
 * with the field's name if one is missing or of the wrong class. unbind nulls the target and the
 * three fields, and may run only once.
 */
package com.mivetor.app.view.ellazo.curators.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class EditSessionQuoteViewHolder_ViewBinding implements Unbinder {

	public EditSessionQuoteViewHolder target;

	public EditSessionQuoteViewHolder_ViewBinding(EditSessionQuoteViewHolder target, View source) {
		this.target = target;
		target.author = Utils.findRequiredViewAsType(source, R.id.author, "field \'author\'",
		                                           TextView.class
		                                          );
		target.text = Utils
		.findRequiredViewAsType(source, R.id.text, "field \'text\'", TextView.class);
		target.moreIcon = Utils.findRequiredViewAsType(source, R.id.moreIcon,
		                                             "field \'moreIcon\'", ImageView.class
		                                            );
	}

	@Override
	public final void unbind() {
		EditSessionQuoteViewHolder target = this.target;
		// A null target means unbind already ran, so the call throws rather than clearing again.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.target = null;
			target.author = null;
			target.text = null;
			target.moreIcon = null;
		}
	}

}
