/*
 * Message row for another user's messages, built on ChatViewHolder. The parent bind runs first;
 * then the sender's name is shown only on ungrouped messages outside private chats, and the card
 * colour is forced to white, replacing the parent's highlight colour. The reply line uses a
 * separate string resource.
 */
package com.mivetor.app.view.chat.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.actions.ActionClickListener;

import androidx.core.content.ContextCompat;

import listeners.ChatItemListener;

import chatlist.ChatListItem;

public class OtherUserChatViewHolder extends ChatViewHolder
{
	/**
	 * Constant identifying this holder type; its value is 0.
	 */
	public final static int VIEW_TYPE = 0;

	@BindView(R.id.userName) TextView vFullName;

	public OtherUserChatViewHolder(View itemView, ChatItemListener itemListener)
	{
		super(itemView,itemListener);
		// The name view gets an ActionClickListener built with 3 and the caller's item listener;
		// it is set once for the holder's lifetime.
		vFullName.setOnClickListener(new ActionClickListener(this, 3,itemListener));
	}

	@Override
	public final void bind(ChatListItem item)
	{
		super.bind(item);
		if (!message.grouped)
		{
			String name = TextUtils.isEmpty(message.userName) ? context.getString(R.string.message_user_deleted) : message.userName;
			vFullName.setVisibility(message.chatType.contains("private") ? View.GONE : View.VISIBLE);
			vFullName.setText(name);
		}
		else
		{
			vFullName.setVisibility(View.GONE);
		}
		// Runs after super.bind, so these cards are white whether or not the message is
		// highlighted.
		cardViewParent.setCardBackgroundColor(ContextCompat.getColor(context,R.color.white));
	}

	@Override
	public final void bindRepliedTo()
	{
		repliedTo.setText(context.getString(R.string.chat_replied_to_other, message.repliedToName));
	}
}
