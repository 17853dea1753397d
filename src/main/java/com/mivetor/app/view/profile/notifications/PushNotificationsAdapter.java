/*
 * Feeds the notification settings list. Each ListItem's getLayoutResId value is used as its view
 * type. onCreateViewHolder maps that type to one of five view holders with the matching layout and
 * listener, and onBindViewHolder hands the item to the holder's bindItem. The items list is filled
 * and refreshed from outside, by NotificationSettingsActivity.showItems.
 */
package com.mivetor.app.view.profile.notifications;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseViewHolder;
import com.mivetor.app.view.profile.notifications.viewholders.DailyNotificationViewHolder;
import com.mivetor.app.view.profile.notifications.viewholders.EmailNotificationViewHolder;
import com.mivetor.app.view.profile.notifications.viewholders.HeaderNotificationViewHolder;
import com.mivetor.app.view.profile.notifications.viewholders.MarketingNotificationViewHolder;
import com.mivetor.app.view.profile.notifications.viewholders.PushNotificationViewHolder;

import app.listitems.ListItem;


import java.util.ArrayList;

public final class PushNotificationsAdapter extends RecyclerView.Adapter {

  public final DailyNotificationListener dailyNotificationListener;
  /**
   * Serves both the push and the email rows.
   */
  public final EmailNotificationListener toggleListener;
  public final MarketingNotificationListener marketingNotificationListener;

  /**
   * Final and exposed so the owner can clear and refill it; the owner must call a notify method
   * after each change.
   */
  public final ArrayList<ListItem> items = new ArrayList<>();

  public PushNotificationsAdapter(DailyNotificationListener dailyListener, EmailNotificationListener toggleListener,
    MarketingNotificationListener marketingListener) {
    this.dailyNotificationListener = dailyListener;
    this.toggleListener = toggleListener;
    this.marketingNotificationListener = marketingListener;
  }

  @Override
  public int getItemViewType(int position) {
    // For these items the value must be 0 to 4 to match onCreateViewHolder.
    return items.get(position).getLayoutResId();
  }

  /**
   * The holder is cast to BaseViewHolder unchecked, so every holder type created below has to be
   * one.
   */
  @Override
  @SuppressWarnings({"unchecked", "rawtypes"})
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    ((BaseViewHolder) holder).bindItem(items.get(position));
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    RecyclerView.ViewHolder listItem;
    switch (viewType) {
      case 0:
        listItem = new PushNotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.push_notification_list_item, parent, false), toggleListener);
        break;
      case 1:
        listItem = new EmailNotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.email_notification_list_item, parent, false), toggleListener);
        break;
      case 2:
        listItem = new DailyNotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.daily_notification_list_item, parent, false), dailyNotificationListener);
        break;
      case 3:
        // Marketing rows reuse the email row layout but report to the marketing listener.
        listItem = new MarketingNotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.email_notification_list_item, parent, false),
          marketingNotificationListener);
        break;
      case 4:
        // Header rows take no listener.
        listItem = new HeaderNotificationViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.header_notification_list_item, parent, false));
        break;
      default:
        // Any view type other than 0 to 4 throws.
        throw new RuntimeException("Unknown view type in Push Notifications Adapter");
    }
    return listItem;
  }

  @Override
  public int getItemCount() {
    // Zero until the owner fills items, so an empty list shows no rows.
    return items.size();
  }
}
