/*
 * Binds HeaderChatViewHolder's one field to the dayText view of its layout and clears it on
 * unbind. The target reference is set while bound and null afterwards, so unbinding twice throws
 * IllegalStateException.
 */
package com.mivetor.app.view.chat.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;

public class HeaderChatViewHolder_ViewBinding implements Unbinder
{
	public HeaderChatViewHolder target;

	public HeaderChatViewHolder_ViewBinding(HeaderChatViewHolder target, View source)
	{
		this.target = target;

		target.text = Utils.findRequiredViewAsType(source, R.id.dayText, "field 'text'", TextView.class);
	}

	@Override
	public final void unbind()
	{
		HeaderChatViewHolder target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.text = null;
	}
}
