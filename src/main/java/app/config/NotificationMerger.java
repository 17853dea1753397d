/*
 * Stores a new ActivityNotification in a Realm transaction, handling any notifications already
 * stored in one of two ways, chosen by kind. Kind 0 passes all four lists of every stored
 * notification to RealmModelMapper.deleteNotifications, then writes the new one. Any other kind
 * passes only the active subscription lists to deleteNotifications and appends the stored editor,
 * inactive subscription and private chat entries to the new notification before writing it.
 * copyToRealmOrUpdate inserts the notification, or overwrites the stored one with the same primary
 * key.
 */
package app.config;

import com.mivetor.app.models.notifications.ActivityNotification;

import io.realm.Realm;
import io.realm.RealmQuery;
import io.realm.RealmResults;

public final class NotificationMerger implements RealmQueryHelper.Transaction {
    public final ActivityNotification notification;
    public final int kind;
    public final RealmModelMapper owner;

    public NotificationMerger(RealmModelMapper realmModelMapper, ActivityNotification activityNotification, int i) {
        this.kind = i;
        this.owner = realmModelMapper;
        this.notification = activityNotification;
    }

    @Override
    public final void execute(Realm realm) {
        int i = this.kind;
        ActivityNotification activityNotification = this.notification;
        RealmModelMapper realmModelMapper = this.owner;
        switch (i) {
            case 0: {
                realmModelMapper.getClass();
                RealmQuery query = realm.where(ActivityNotification.class);
                // only walk the stored notifications when there are any
                if (query.count() > 0L) {
                    RealmResults results = query.findAll();
                    java.util.Iterator iterator = results.iterator();
                    while (iterator.hasNext()) {
                        ActivityNotification stored = (ActivityNotification) iterator.next();
                        RealmModelMapper.deleteNotifications(stored.realmGet$activeSubscription());
                        RealmModelMapper.deleteNotifications(stored.realmGet$editorNotifications());
                        RealmModelMapper.deleteNotifications(stored.realmGet$inactiveSubscriptions());
                        RealmModelMapper.deleteNotifications(stored.realmGet$privateChatNotifications());
                    }
                }
                // The write comes last, after every stored notification has been handled.
                realm.copyToRealmOrUpdate(activityNotification);
                return;
            }
            default: {
                realmModelMapper.getClass();
                RealmQuery query = realm.where(ActivityNotification.class);
                // carry the stored lists over into the new notification
                if (query.count() > 0L) {
                    RealmResults results = query.findAll();
                    java.util.Iterator iterator = results.iterator();
                    while (iterator.hasNext()) {
                        ActivityNotification stored = (ActivityNotification) iterator.next();
                        RealmModelMapper.deleteNotifications(stored.realmGet$activeSubscription());
                        // The stored entries are appended before the write, so they are kept with
                        // it. With several stored notifications, their entries are appended in
                        // query order.
                        activityNotification.realmGet$editorNotifications().addAll(stored.realmGet$editorNotifications());
                        activityNotification.realmGet$inactiveSubscriptions().addAll(stored.realmGet$inactiveSubscriptions());
                        activityNotification.realmGet$privateChatNotifications().addAll(stored.realmGet$privateChatNotifications());
                    }
                }
                realm.copyToRealmOrUpdate(activityNotification);
                return;
            }
        }
    }
}
