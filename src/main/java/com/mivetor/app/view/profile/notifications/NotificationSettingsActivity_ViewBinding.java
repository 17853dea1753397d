/*
 * Binds the notification settings activity's views in the ButterKnife style. The constructor looks
 * up the recycler view, the title text and the back arrow in the source view and stores them on
 * the target, and unbind sets them back to null.
 */
package com.mivetor.app.view.profile.notifications;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.mivetor.app.R;
import com.mivetor.app.view.base.BaseActivity_ViewBinding;

public class NotificationSettingsActivity_ViewBinding extends BaseActivity_ViewBinding {
  public NotificationSettingsActivity target;

  @UiThread
  public NotificationSettingsActivity_ViewBinding(NotificationSettingsActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, naming the field in
    // the message.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycleViewPushNotifications, "field 'recyclerView'", RecyclerView.class);
    target.headerText = Utils.findRequiredViewAsType(source, R.id.toolbar_settings_title, "field 'headerText'", TextView.class);
    target.backArrow = Utils.findRequiredViewAsType(source, R.id.backArrow, "field 'backArrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    NotificationSettingsActivity target = this.target;
    // A second unbind throws, since the first one set target to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } this.target = null;

    target.recyclerView = null;
    target.headerText = null;
    target.backArrow = null;

    // The superclass bindings are released after this class's own.
    super.unbind();
  }
}
