/*
 * Extends the parent binding with the user-name view. The constructor lets the parent bind the
 * shared fields, then binds vFullName. unbind clears that field before delegating to the parent,
 * which clears the shared fields and its own target reference.
 */
package com.mivetor.app.view.chat.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.mivetor.app.R;

public class OtherUserChatViewHolder_ViewBinding extends ChatViewHolder_ViewBinding
{
	/**
	 * Separate from the parent's target field; both point to the same holder while bound.
	 */
	public OtherUserChatViewHolder target;

	public OtherUserChatViewHolder_ViewBinding(OtherUserChatViewHolder target, View source)
	{
		super(target, source);

		this.target = target;

		target.vFullName = Utils.findRequiredViewAsType(source, R.id.userName, "field 'vFullName'", TextView.class);
	}

	@Override
	public final void unbind()
	{
		OtherUserChatViewHolder target = this.target;
		// On a repeated call this check throws before the parent's unbind is reached.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.vFullName = null;
		super.unbind();
	}
}
