/*
 * Shows the day label of a date header row in the chat list. bind casts its argument to
 * DateHeaderItem and displays the today string when the item is flagged as today, or the item's
 * own label otherwise.
 */
package com.mivetor.app.view.chat.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;

import chatlist.DateHeaderItem;

public class HeaderChatViewHolder extends BaseViewHolder
{

	@BindView(R.id.dayText) TextView text;

	public HeaderChatViewHolder(View view)
	{
		super(view);
	}

	@Override
	public final void bind(Object object)
	{
		DateHeaderItem item = ((DateHeaderItem)object);

		if (item.today)
		{
			text.setText(R.string.today);
		}
		else
		{
			text.setText(item.label);
		}
	}
}
