/*
 * Connects the seven view fields of an EditSessionActionViewHolder to the views of its row and
 * releases them on unbind. Each field is found by id in source and checked against its expected
 * class. A missing view or a wrong class fails in the constructor, with a message naming the
 * field. unbind drops the target and nulls all seven fields so the row's views are no longer held,
 * and it throws if called a second time.
 */
package com.mivetor.app.view.ellazo.curators.session.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class EditSessionActionViewHolder_ViewBinding implements Unbinder {

	/**
	 * The holder being bound; set in the constructor and nulled by unbind.
	 */
	public EditSessionActionViewHolder target;

	public EditSessionActionViewHolder_ViewBinding(EditSessionActionViewHolder target, View source) {
		this.target = target;
		target.action = Utils.findRequiredViewAsType(source, R.id.initialSessionItemAction,
		                                           "field \'action\'", TextView.class
		                                          );
		target.title = Utils
		.findRequiredViewAsType(source, R.id.initialSessionItemTitle, "field \'title\'",
		                        TextView.class
		                       );
		target.time = Utils.findRequiredViewAsType(source, R.id.initialSessionItemTime,
		                                         "field \'time\'", TextView.class
		                                        );
		target.inAppReward = Utils
		.findRequiredViewAsType(source, R.id.inAppReward, "field \'inAppReward\'", TextView.class);
		target.emailReward = Utils
		.findRequiredViewAsType(source, R.id.emailReward, "field \'emailReward\'", TextView.class);
		target.ratingReward = Utils
		.findRequiredViewAsType(source, R.id.ratingReward, "field \'ratingReward\'", TextView.class);
		target.moreIcon = Utils.findRequiredViewAsType(source, R.id.moreIcon,
		                                             "field \'moreIcon\'", ImageView.class
		                                            );
	}

	@Override
	public final void unbind() {
		EditSessionActionViewHolder target = this.target;
		// A null target means unbind already ran, so the call throws IllegalStateException.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		} else {
			// Nulling this.target before the fields makes the binding single-use.
			this.target = null;
			target.action = null;
			target.title = null;
			target.time = null;
			target.inAppReward = null;
			target.emailReward = null;
			target.ratingReward = null;
			target.moreIcon = null;
		}
	}

}
