/*
 * Connects ChatViewHolder's fields to the views of its layout. The constructor looks up each id in
 * the source view and stores the typed result in the matching field of target; unbind nulls every
 * one of those fields again. The target reference doubles as the state marker: set while bound,
 * null after unbind.
 */
package com.mivetor.app.view.chat.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ChatViewHolder_ViewBinding implements Unbinder
{
	/**
	 * Null once unbind has run, which is how a second unbind is detected.
	 */
	public ChatViewHolder target;

	public ChatViewHolder_ViewBinding(ChatViewHolder target, View source)
	{
		this.target = target;

		// findRequiredViewAsType fails when the id is absent from source or the view has another
		// type, and its message names the field from the quoted description.
		target.emptyUserImageText = Utils.findRequiredViewAsType(source, R.id.emptyUserImageText, "field 'emptyUserImageText'", TextView.class);
		target.vTime = Utils.findRequiredViewAsType(source, R.id.chat_time, "field 'vTime'", TextView.class);
		target.vMessage = Utils.findRequiredViewAsType(source, R.id.chatText, "field 'vMessage'", TextView.class);
		target.vImage = Utils.findRequiredViewAsType(source, R.id.userImage, "field 'vImage'", ImageView.class);
		target.imageParent = Utils.findRequiredViewAsType(source, R.id.imageParent, "field 'imageParent'", RelativeLayout.class);
		target.chatMessageSpace = Utils.findRequiredViewAsType(source, R.id.chatMessageSpace, "field 'chatMessageSpace'", Space.class);
		target.shareParent = Utils.findRequiredViewAsType(source, R.id.shareParent, "field 'shareParent'", LinearLayout.class);
		target.shareImage = Utils.findRequiredViewAsType(source, R.id.shareImage, "field 'shareImage'", RoundedImageView.class);
		target.shareText = Utils.findRequiredViewAsType(source, R.id.shareText, "field 'shareText'", TextView.class);
		target.shareTitle = Utils.findRequiredViewAsType(source, R.id.shareTitle, "field 'shareTitle'", TextView.class);
		target.repliedTo = Utils.findRequiredViewAsType(source, R.id.repliedTo, "field 'repliedTo'", TextView.class);
		target.shareSpace = Utils.findRequiredViewAsType(source, R.id.shareSpace, "field 'shareSpace'", Space.class);
		target.cardViewParent = Utils.findRequiredViewAsType(source, R.id.cardViewParent, "field 'cardViewParent'", CardView.class);
		target.chatEdited = Utils.findRequiredViewAsType(source, R.id.chatEdited, "field 'chatEdited'", TextView.class);
		target.topSpace = Utils.findRequiredViewAsType(source, R.id.topSpace, "field 'topSpace'", Space.class);
		// guideLine is stored as a plain View, so it is looked up without a type check.
		target.guideLine = Utils.findRequiredView(source, R.id.guideLine, "field 'guideLine'");
	}

	@Override
	public void unbind()
	{
		ChatViewHolder target = this.target;
		// A second call throws instead of silently doing nothing.
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		// The reference is cleared before the fields, so the holder counts as unbound from this
		// point on.
		this.target = null;

		// Dropping each view reference lets the holder stop pointing at views of a layout it no
		// longer shows.
		target.emptyUserImageText = null;
		target.vTime = null;
		target.vMessage = null;
		target.vImage = null;
		target.imageParent = null;
		target.chatMessageSpace = null;
		target.shareParent = null;
		target.shareImage = null;
		target.shareText = null;
		target.shareTitle = null;
		target.repliedTo = null;
		target.shareSpace = null;
		target.cardViewParent = null;
		target.chatEdited = null;
		target.topSpace = null;
		target.guideLine = null;
	}
}
