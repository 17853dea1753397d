/*
 * Shows one action item in a search list. The constructor attaches one click listener to both the
 * row and its inner layout. bind copies an ActionItem's action label, title, session number and
 * name, colour and visibility into the bound views, and keeps the item in a public field.
 */
package com.mivetor.app.view.search.viewholders;

import androidx.core.content.ContextCompat;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.profile.ActionClickListener;
import com.mivetor.app.view.search.SearchCallbacks;

import content.items.ActionItem;

import app.util.LocaleUtils;
import app.util.ViewAnimations;

public class UncompletedActionViewHolder extends BaseViewHolder {
    public static final int DEFAULT_VALUE = 0;


  public static final int DEFAULT_POSITION = 0;

  @BindView(R.id.initialSessionUncompletedActionParentLayout)
  RelativeLayout itemLayout;
  @BindView(R.id.initialSessionItemAction)
  TextView action;
  @BindView(R.id.initialSessionItemTitle)
  TextView title;
  @BindView(R.id.initialSessionOrder)
  TextView sessionOrder;
  @BindView(R.id.initialSessionName)
  TextView sessionName;
  @BindView(R.id.sessionParent)
  LinearLayout sessionParent;
  @BindView(R.id.initialSessionItemActionIndicator)
  ImageView initialSessionItemActionIndicator;

  public ActionItem item;

  /**
   * itemLayout is used right after super(itemView), so the bound views must exist by then or this
   * throws NullPointerException. Both views share one listener instance.
   */
  public UncompletedActionViewHolder(@NonNull View itemView, @NonNull SearchCallbacks callbacks) {
    super(itemView);
    ActionClickListener clickListener = new ActionClickListener(this, 7, callbacks);
    itemView.setOnClickListener(clickListener);
    itemLayout.setOnClickListener(clickListener);
  }

  @Override
  public final void bind(@NonNull Object object) {
    // Any argument that is not an ActionItem throws ClassCastException here.
    item = (ActionItem)object;
    action.setText(LocaleUtils.lookupUserAction(context, item.actionType));
    title.setText(item.title);
    // The formatted session number gets a dash appended, so it reads as a prefix of the session
    // name shown beside it.
    sessionOrder.setText(context.getString(R.string.session_number, item.order) + "—");
    sessionName.setText(item.sessionTitle);
    // The indicator background and the action text take the same colour resource, chosen from
    // item.type.
    initialSessionItemActionIndicator.setBackgroundColor(
        ContextCompat.getColor(context, ViewAnimations.actionColorRes(item.type)));
    action.setTextColor(ContextCompat.getColor(context, ViewAnimations.actionColorRes(item.type)));
    // GONE rather than INVISIBLE, so a hidden session block takes no space in the row.
    sessionParent.setVisibility(item.visible ? View.VISIBLE : View.GONE);
  }
}
