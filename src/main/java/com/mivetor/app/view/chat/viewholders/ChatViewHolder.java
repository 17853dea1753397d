/*
 * Renders one chat message row in a list: bind casts the item to ChatMessage2, keeps it in
 * message, then sets the text, avatar or initials, spacers, edited marker, card colour and an
 * optional shared-content panel. Because holders are reused for different messages, each branch
 * sets views to both visible and gone rather than relying on layout defaults. The constructor
 * wires the click and long-click listeners once, handing them this holder. Subclasses call bind
 * first and then adjust views, and may override bindRepliedTo, which bind calls only when share
 * data is present.
 */
package com.mivetor.app.view.chat.viewholders;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.makeramen.roundedimageview.RoundedImageView;

import java.util.regex.Pattern;

import androidx.core.content.ContextCompat;

import app.util.LinkifyHtml;
import app.util.StringUtils;

import listeners.ChatClickListener;
import listeners.ChatItemListener;
import listeners.ChatLongClickListener;

import chatlist.ChatListItem;
import chatlist.ChatMessage2;

public class ChatViewHolder extends BaseViewHolder<ChatListItem>
{

	@BindView(R.id.emptyUserImageText) TextView emptyUserImageText;
	@BindView(R.id.chat_time) TextView vTime;
	@BindView(R.id.chatText) TextView vMessage;
	@BindView(R.id.userImage) ImageView vImage;
	@BindView(R.id.imageParent) RelativeLayout imageParent;
	@BindView(R.id.chatMessageSpace) Space chatMessageSpace;
	@BindView(R.id.shareParent) LinearLayout shareParent;
	@BindView(R.id.shareImage) RoundedImageView shareImage;
	@BindView(R.id.shareText) TextView shareText;
	@BindView(R.id.shareTitle) TextView shareTitle;
	@BindView(R.id.repliedTo) TextView repliedTo;
	@BindView(R.id.shareSpace) Space shareSpace;
	@BindView(R.id.cardViewParent) CardView cardViewParent;
	@BindView(R.id.chatEdited) TextView chatEdited;
	@BindView(R.id.topSpace) Space topSpace;
	@BindView(R.id.guideLine) View guideLine;

	/**
	 * Replaced on every bind and read by the subclass after super.bind, so it always reflects the
	 * message currently shown.
	 */
	public ChatMessage2 message;

	/**
	 * Listeners are created once per holder, not per bind; the avatar and the initials share one
	 * ChatClickListener built with 0, while the share panel gets its own built with 1. The same
	 * long-click listener goes on the row and the message text, so a long press on either reaches
	 * it.
	 */
	public ChatViewHolder(View itemView, ChatItemListener clickListener)
	{
		super(itemView);
		itemView.setLongClickable(true);
		ChatLongClickListener longClickListener = new ChatLongClickListener(this,clickListener);
		itemView.setOnLongClickListener(longClickListener);
		vMessage.setOnLongClickListener(longClickListener);
		ChatClickListener chatClickListener = new ChatClickListener(this,clickListener, 0);
		vImage.setOnClickListener(chatClickListener);
		emptyUserImageText.setOnClickListener(chatClickListener);
		shareParent.setOnClickListener(new ChatClickListener(this,clickListener,1));
	}

	@Override
	public void bind(ChatListItem item)
	{
		// Only ChatMessage2 items may reach this holder; any other ChatListItem fails this cast.
		message = (ChatMessage2) item;

		Pattern emoji = StringUtils.EMOJI_PATTERN;
		// The large 28 size applies only when nothing but emoji and whitespace remains in the
		// text; any other character keeps the normal size.
		boolean emojiOnly = !message.text.trim().isEmpty() && emoji.matcher(message.text).replaceAll("").trim().isEmpty();
		// A blank text fails the first test, so empty or whitespace-only messages keep size 14
		// rather than counting as emoji-only.
		vMessage.setTextSize(emojiOnly ? 28 : 14);

		vTime.setText(message.time);
		// A deleted message shows a placeholder string, dimmed to 40% opacity, in italics and with
		// a leading icon; each property is reset for normal messages so a recycled row does not
		// keep them.
		vMessage.setText(message.deleted ? context.getString(R.string.message_deleted) : message.text);
		vMessage.setAlpha(message.deleted ? 0.4f : 1f);
		// The single-argument setTextAppearance exists only from API 23, so older devices use the
		// variant that takes a Context.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
		{
			vMessage.setTextAppearance(message.deleted ? R.style.Body2Italic : R.style.Body2Regular);
		}
		else
		{
			vMessage.setTextAppearance(context,message.deleted ? R.style.Body2Italic : R.style.Body2Regular);
		}
		// A resource id of 0 means no drawable, which removes the icon left by an earlier deleted
		// message.
		vMessage.setCompoundDrawablesRelativeWithIntrinsicBounds(message.deleted ? R.drawable.ic_messages_deleted : 0,0,0,0);
		// Runs after setText and reads the text back, so the deleted placeholder goes through the
		// same HTML and link handling as real text.
		LinkifyHtml.setHtmlText(vMessage, vMessage.getText().toString(), true, null, true, null);

		// Ungrouped messages show the avatar area and top space; grouped ones hide the avatar and
		// use chatMessageSpace to keep the indent.
		if (!message.grouped)
		{
			String username = TextUtils.isEmpty(message.userName) ? context.getString(R.string.message_user_deleted) : message.userName;
			chatMessageSpace.setVisibility(View.GONE);
			topSpace.setVisibility(View.VISIBLE);

			imageParent.setVisibility(View.VISIBLE);
			if (!TextUtils.isEmpty(message.userImage))
			{
				emptyUserImageText.setVisibility(View.GONE);
				vImage.setVisibility(View.VISIBLE);
				Glide.with(context).load(message.userImage).circleCrop().into(vImage);
			}
			else {
				// Clearing cancels any load still pending from a previous binding, so an old
				// avatar cannot arrive over the initials.
				Glide.with(context).clear(vImage);
				emptyUserImageText.setVisibility(View.VISIBLE);
				vImage.setVisibility(View.GONE);
				// Initials come from the fallback string when the user name is empty, so the
				// circle is never built from an empty name.
				emptyUserImageText.setText(StringUtils.getInitials(username));
			}
		}
		else
		{
			imageParent.setVisibility(View.GONE);
			chatMessageSpace.setVisibility(View.VISIBLE);
			topSpace.setVisibility(View.GONE);
		}
		// Private chats hide the avatar and message spacer whatever the grouped branch chose;
		// otherwise the current visibility is kept, so these lines must run after that branch.
		imageParent.setVisibility(message.chatType.contains("private") ? View.GONE : imageParent.getVisibility());
		chatMessageSpace.setVisibility(message.chatType.contains("private") ? View.GONE: chatMessageSpace.getVisibility());
		shareSpace.setVisibility(message.chatType.contains("private") ? View.GONE: chatMessageSpace.getVisibility());
		chatEdited.setVisibility(message.edited ? View.VISIBLE : View.GONE);
		// The subclass overrides this colour after super.bind returns.
		cardViewParent.setCardBackgroundColor(ContextCompat.getColor(context,message.highlighted ? R.color.quote_yellow : R.color.lake_blue));

		shareParent.setVisibility(TextUtils.isEmpty(message.shareData) ? View.GONE : View.VISIBLE);
		guideLine.setVisibility(TextUtils.isEmpty(message.shareData) ? View.GONE : View.VISIBLE);
		// Title, text and image are each hidden separately when their part is empty, so a share
		// may show any subset of the three.
		if (!TextUtils.isEmpty(message.shareData))
		{
			// shared content is ':'-separated: title at 2, text at 3, image at 4
			String title = StringUtils.getPart(message.shareData,2, ":");
			String text = StringUtils.getPart(message.shareData,3, ":");
			if (!TextUtils.isEmpty(title))
			{
				shareTitle.setVisibility(View.VISIBLE);
				shareTitle.setText(StringUtils.cleanText(title));
			}
			else
			{
				shareTitle.setVisibility(View.GONE);
			}

			if (!TextUtils.isEmpty(text))
			{
				shareText.setVisibility(View.VISIBLE);
				shareText.setText(StringUtils.cleanText(text));
			}
			else
			{
				shareText.setVisibility(View.GONE);
			}
			String imageUrl = StringUtils.getPart(message.shareData,4, ":");
			if (TextUtils.isEmpty(imageUrl))
			{
				shareImage.setVisibility(View.GONE);
			}
			else
			{
				shareImage.setVisibility(View.VISIBLE);
				Glide.with(context).load(StringUtils.cleanText(imageUrl)).into(shareImage);
			}
			bindRepliedTo();
		}
	}

	/**
	 * Overridable so a subclass can use a different reply string; bind reaches the override
	 * through ordinary virtual dispatch.
	 */
	public void bindRepliedTo()
	{
		repliedTo.setText(context.getString(R.string.chat_replied_to, message.repliedToName));
	}

}
