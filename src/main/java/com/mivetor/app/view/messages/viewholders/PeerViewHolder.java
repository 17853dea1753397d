/*
 * Displays one selectable peer as avatar or initials, name and type; a tap opens a private chat
 * with it. bind keeps the peer for onClick, which treats the listener as the hosting
 * SelectPeerActivity, starts ChatActivity and finishes the picker.
 */
package com.mivetor.app.view.messages.viewholders;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import app.curators.dialogs.ClickDispatcher;

import com.bumptech.glide.Glide;
import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.chat.ChatActivity;
import com.mivetor.app.view.messages.SelectPeerActivity;
import com.mivetor.app.view.messages.PeerSelectionListener;
import com.makeramen.roundedimageview.RoundedImageView;

import app.cards.ActionItem;
import app.cards.ButtonItem;

import app.util.StringUtils;

public class PeerViewHolder extends BaseViewHolder implements View.OnClickListener {

  @BindView(R.id.circleImageProfile) public RoundedImageView peerImage;
  @BindView(R.id.peerName) TextView peerName;
  @BindView(R.id.peerCompany) TextView peerCompany;
  @BindView(R.id.emptyUserImageText) public TextView emptyUserImageText;
  /**
   * Set by bind; stays null until the first bind, and onClick ignores taps until then.
   */
  public ButtonItem peer;
  public final PeerSelectionListener listener;

  public PeerViewHolder(View view, PeerSelectionListener listener) {
    super(view);
    this.listener = listener;
    // Taps on the whole row reach onClick through a ClickDispatcher wrapping this holder.
    view.setOnClickListener(new ClickDispatcher(22, this));
  }

  @Override public final void bind(Object data) {
    peer = (ButtonItem) (ActionItem) data;
    // A null or empty url hides the image and shows the label's initials; otherwise Glide loads
    // the url. Both branches set both visibilities so a holder rebound to another peer does not
    // keep the earlier state.
    if (TextUtils.isEmpty(peer.url)) {
      peerImage.setVisibility(View.GONE);
      emptyUserImageText.setVisibility(View.VISIBLE);
      emptyUserImageText.setText(StringUtils.getInitials(peer.label));
    } else {
      peerImage.setVisibility(View.VISIBLE);
      emptyUserImageText.setVisibility(View.GONE);
      Glide.with(itemView.getContext())
          .load(peer.url)
          .into(peerImage);
    }
    peerName.setText(peer.label);
    peerCompany.setText(peer.type);
  }

  @Override public final void onClick(View v) {
    if (listener != null && peer != null) {
      String userId = peer.value;
      // The listener must be a SelectPeerActivity, otherwise this cast throws ClassCastException.
      SelectPeerActivity activity = (SelectPeerActivity) listener;
      // open a private chat with the selected peer
      Intent intent = new Intent(activity, ChatActivity.class);
      intent.putExtra("insidePost", false);
      intent.putExtra("type", "private");
      intent.putExtra("userId", userId);
      intent.putExtra("companyId", "");
      intent.putExtra("courseId", "");
      intent.putExtra("chapterId", "");
      intent.putExtra("actionId", "");
      activity.startActivityForResult(intent, 456);
      activity.overridePendingTransition(R.anim.lefto_to_right_in, R.anim.left_to_right_out);
      // Finishing the picker removes it from the back stack, so Back from the chat skips it.
      activity.finish();
    }
  }
}
