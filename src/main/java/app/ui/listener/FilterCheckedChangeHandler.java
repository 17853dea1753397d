/*
 * Routes a compound button's checked change to explore filters, publish targets, notification
 * settings or a bug-report consent screen. caseInt picks the branch, and target and argument
 * supply the objects it casts. In cases 0, 1 and 4 to 7, target is the view holder, with argument
 * being the item in cases 0 and 1 and the listener in 4 to 7. In cases 2 and 3 the roles swap:
 * target is the item and argument the holder. Any caseInt outside 0 to 7 falls to the default
 * consent branch.
 */
package app.ui.listener;

import android.view.MenuItem;
import android.widget.CompoundButton;

import app.base.Presenter;
import app.billing.view.BillingItemViewHolder;
import app.bugreport.ui.ConsentScreen;
import app.dispatch.ObservableUtils;
import app.model.items.OrganizationItem;
import app.model.items.CompanyItem;
import app.publish.PublishListener;

import com.mivetor.app.view.explore.categories.ExploreSearchCategoriesActivity;
import com.mivetor.app.view.explore.categories.ExploreSubscriptionListener;
import com.mivetor.app.view.explore.categories.ExploreCategoryListener;
import com.mivetor.app.view.explore.categories.viewholders.ExploreCategorySubscriptionViewHolder;
import com.mivetor.app.view.explore.categories.viewholders.ExploreCategoryViewHolder;
import com.mivetor.app.view.profile.notifications.DailyNotificationListener;
import com.mivetor.app.view.profile.notifications.EmailNotificationListener;
import com.mivetor.app.view.profile.notifications.MarketingNotificationListener;
import com.mivetor.app.view.profile.notifications.NotificationSettingsActivity;
import com.mivetor.app.view.profile.notifications.viewholders.DailyNotificationViewHolder;
import com.mivetor.app.view.profile.notifications.viewholders.EmailNotificationViewHolder;
import com.mivetor.app.view.profile.notifications.viewholders.MarketingNotificationViewHolder;
import com.mivetor.app.view.profile.notifications.viewholders.PushNotificationViewHolder;

import mivetor.view.items.LinkItem;
import mivetor.view.items.TitledItem;

public final class FilterCheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {

    public final int caseInt;
    public final Object target;
    public final Object argument;

    public FilterCheckedChangeHandler(Object target, int caseInt, Object argument) {
        this.caseInt = caseInt;
        this.target = target;
        this.argument = argument;
    }

    @Override public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (caseInt) {
            case 0:
            ExploreCategorySubscriptionViewHolder subscriptionHolder = (ExploreCategorySubscriptionViewHolder) target;
            LinkItem sub = (LinkItem) argument;
            ExploreSubscriptionListener subscriptionListener = subscriptionHolder.listener;
            // Checking adds the item's title to the activity's bundle filter and unchecking
            // removes it, so the title serves as the key in both directions.
            if (isChecked) {
                ((ExploreSearchCategoriesActivity) subscriptionListener).addBundle(sub.title);
            }
            else {
                ((ExploreSearchCategoriesActivity) subscriptionListener).removeBundle(sub.title);
            }
                break;
            case 1:
                ExploreCategoryViewHolder categoryHolder = (ExploreCategoryViewHolder) target;
                TitledItem category = (TitledItem) argument;
                ExploreCategoryListener categoryListener = categoryHolder.listener;
                if (isChecked) {
                    ((ExploreSearchCategoriesActivity) categoryListener).addCategory(category.title);
                }
                else {
                    ((ExploreSearchCategoriesActivity) categoryListener).removeCategory(category.title);
                }
                break;
            case 2: {
                CompanyItem item = (CompanyItem) target;
                BillingItemViewHolder tmp = (BillingItemViewHolder) argument;
                // The item's checked flag is updated before the listener is given its id. A null
                // item is skipped entirely.
                if (item != null) {
                    item.checked = isChecked;
                    ((PublishListener) tmp.getListener()).onPublishToggled(item.id);
                    break;
                }
                break;
            }
            // Works the same as case 2, for an organization item.
            case 3: {
                OrganizationItem item = (OrganizationItem) target;
                BillingItemViewHolder tmp = (BillingItemViewHolder) argument;
                if (item != null) {
                    item.checked = isChecked;
                    ((PublishListener) tmp.getListener()).onPublishToggled(item.id);
                    break;
                }
                break;
            }
            case 4:
                final DailyNotificationViewHolder dailyHolder = (DailyNotificationViewHolder) target;
                DailyNotificationListener dailyListener = (DailyNotificationListener) argument;
                // All four notification cases act only on a user press with both item and listener
                // present. Binding a holder and setting its switch from code therefore sends no
                // update.
                if (dailyHolder.item != null && dailyListener != null && buttonView.isPressed()) {
                    ((NotificationSettingsActivity) dailyListener).updatePushNotification(dailyHolder.item.tag, isChecked);
                }
                break;
            case 5:
                final EmailNotificationViewHolder emailHolder = (EmailNotificationViewHolder) target;
                // Email uses item.data.name() as the setting key, while the push case uses
                // item.model.name().
                EmailNotificationListener emailListener = (EmailNotificationListener) argument;
                if (emailHolder.item != null && emailListener != null && buttonView.isPressed()) {
                    ((NotificationSettingsActivity) emailListener).updateGlobalNotification(emailHolder.item.data.name(), isChecked);
                }
                break;
            case 6:
                final MarketingNotificationViewHolder marketingHolder = (MarketingNotificationViewHolder) target;
                MarketingNotificationListener marketingListener = (MarketingNotificationListener) argument;
                if (marketingHolder.item != null && marketingListener != null && buttonView.isPressed()) {
                    // The item's visible value is recorded before the mailing membership is
                    // updated.
                    ObservableUtils.recordChange(marketingHolder.item.visible);
                    ((NotificationSettingsActivity) marketingListener).updateMailChimpMember(isChecked);
                }
                break;
            case 7:
                final PushNotificationViewHolder pushHolder = (PushNotificationViewHolder) target;
                EmailNotificationListener pushListener = (EmailNotificationListener) argument;
                if (pushHolder.item != null && pushListener != null && buttonView.isPressed()) {
                    ((NotificationSettingsActivity) pushListener).updateGlobalNotification(pushHolder.item.model.name(), isChecked);
                }
                break;
            // Every other caseInt lands here, so target must be the consent object and argument
            // the reporting fragment.
            default:
            com.instabug.bug.userConsent.UserConsent consent = (com.instabug.bug.userConsent.UserConsent) target;
            com.instabug.bug.view.reporting.ReportingFragment fragment = (com.instabug.bug.view.reporting.ReportingFragment) argument;
            // The new state is always stored in d. The send button is updated only when c is set
            // and both the button and presenter exist, taking its enabled state from the
            // presenter's isChecked().
            consent.d = isChecked;
            if (consent.c) {
                android.view.View menuItem = fragment.sendButton;
                if (menuItem != null) {
                    Presenter presenter = fragment.presenter;
                    if (presenter != null) {
                        menuItem.setEnabled(((ConsentScreen) presenter).isChecked());
                    }
                }
            }
        }
    }
}
