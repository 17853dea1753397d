/*
 * Connects the title and more icon fields of an EditSessionCertificateViewHolder to its row's
 * views and releases them. The constructor finds each view by id and class, and fails with the
 * field's name if one is absent or of the wrong class. unbind nulls the target and both fields,
 * and throws if called twice.
 */
package com.mivetor.app.view.ellazo.curators.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class EditSessionCertificateViewHolder_ViewBinding implements Unbinder {

	public EditSessionCertificateViewHolder target;

	public EditSessionCertificateViewHolder_ViewBinding(EditSessionCertificateViewHolder target,
	                                                    View source) {
		this.target = target;
		target.title = Utils
		.findRequiredViewAsType(source, R.id.certificateTitle, "field \'title\'", TextView.class);
		target.moreIcon = Utils.findRequiredViewAsType(source, R.id.moreIcon,
		                                             "field \'moreIcon\'", ImageView.class
		                                            );
	}

	@Override
	public final void unbind() {
		EditSessionCertificateViewHolder target = this.target;
		// A null target here means the binding was already cleared.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			this.target = null;
			target.title = null;
			target.moreIcon = null;
		}
	}

}
