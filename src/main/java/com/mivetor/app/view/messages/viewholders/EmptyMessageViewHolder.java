/*
 * Shows the empty-message-list placeholder and turns a tap on its start-new text into the
 * listener's refresh request.
 */
package com.mivetor.app.view.messages.viewholders;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.messages.MessageActionListener;

import app.cards.FeedItem;

public class EmptyMessageViewHolder extends BaseViewHolder implements View.OnClickListener {

  @BindView(R.id.noMessagesTitle) protected TextView noMessagesTitle;
  @BindView(R.id.noMessagesSubtitle) protected TextView noMessagesSubtitle;
  @BindView(R.id.noMessagesStartNew) protected TextView noMessagesStartNew;

  public final MessageActionListener listener;

  public EmptyMessageViewHolder(View itemView, MessageActionListener listener) {
    super(itemView);
    this.listener = listener;
    // noMessagesStartNew must already be bound when super(itemView) returns, or this call throws
    // NullPointerException.
    noMessagesStartNew.setOnClickListener(this);
  }

  @Override public final void bind(Object data) {
    // data must be a FeedItem or null; any other type throws ClassCastException.
    FeedItem feedItem = (FeedItem) data;
  }

  @Override public final void onClick(View v) {
    // A null listener makes the tap a no-op.
    if (listener != null) {
      listener.onRefresh();
    }
  }
}
