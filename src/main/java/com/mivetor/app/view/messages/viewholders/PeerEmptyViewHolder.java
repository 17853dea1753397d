/*
 * Shows the empty peer-search message, filling a string resource with the url of the bound link
 * item and rendering it as HTML.
 */
package com.mivetor.app.view.messages.viewholders;

import android.view.View;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.utils.html.HtmlTextView;
import com.mivetor.app.view.base.BaseViewHolder;

import app.cards.ActionItem;
import app.cards.LinkItem;

public class PeerEmptyViewHolder extends BaseViewHolder {

  @BindView(R.id.emptySearchText) HtmlTextView emptySearchText;

  public PeerEmptyViewHolder(View view) {
    super(view);
  }

  @Override public final void bind(Object data) {
    // data must be a LinkItem; any other type fails the cast.
    ActionItem action = (ActionItem) data;
    LinkItem link = (LinkItem) action;

    emptySearchText.setHtml(context.getString(R.string.chat_showing_current_group, link.url));
  }
}
