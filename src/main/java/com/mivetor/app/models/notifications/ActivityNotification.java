package com.mivetor.app.models.notifications;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_notifications_ActivityNotificationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Realm model holding four lists of notifications plus a seen flag; a managed instance reads and
 * writes through the proxy interface rather than these fields.
 */
public class ActivityNotification extends RealmObject implements com_mivetor_app_models_notifications_ActivityNotificationRealmProxyInterface {

    int id;
    private RealmList<Notification> activeSubscription;
    private RealmList<Notification> editorNotifications;
    private RealmList<Notification> inactiveSubscriptions;
    private RealmList<Notification> privateChatNotifications;
    private boolean seen;

    /**
     * Accessors are required by the proxy interface; the raw RealmList parameter matches its
     * signatures.
     */
    @Override
    public void realmSet$activeSubscription(RealmList activeSubscription) {
        this.activeSubscription = activeSubscription;
    }

    @Override
    public RealmList realmGet$activeSubscription() {
        return this.activeSubscription;
    }

    @Override
    public RealmList realmGet$privateChatNotifications() {
        return this.privateChatNotifications;
    }

    @Override
    public void realmSet$editorNotifications(RealmList editorNotifications) {
        this.editorNotifications = editorNotifications;
    }

    @Override
    public void realmSet$inactiveSubscriptions(RealmList inactiveSubscriptions) {
        this.inactiveSubscriptions = inactiveSubscriptions;
    }

    @Override
    public void realmSet$privateChatNotifications(RealmList privateChatNotifications) {
        this.privateChatNotifications = privateChatNotifications;
    }

    @Override
    public RealmList realmGet$editorNotifications() {
        return this.editorNotifications;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public RealmList realmGet$inactiveSubscriptions() {
        return this.inactiveSubscriptions;
    }

    /**
     * When Realm instantiates its proxy subclass, the object context must be injected before any
     * realmSet$ call, so this check runs before the id is set.
     */
    public ActivityNotification() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Goes through the accessor so a managed proxy records the default id of zero as well.
        realmSet$id(0);
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public boolean realmGet$seen() {
        return this.seen;
    }

    @Override
    public void realmSet$seen(boolean seen) {
        this.seen = seen;
    }

    /**
     * One entry per subscription other than the one in view (a full fetch asks for them with
     * includeInactiveSubscriptions); clearing a notification looks its subscription's entry up here.
     */
    @SuppressWarnings("unchecked")
    public RealmList<Notification> getNotifications() {
        return realmGet$inactiveSubscriptions();
    }

    /**
     * The notifications of the subscription in view: the per-subscription fetch fills only this
     * list, and NotificationMerger replaces it on every merge.
     */
    @SuppressWarnings("unchecked")
    public RealmList<Notification> getRelatedNotifications() {
        return realmGet$activeSubscription();
    }

    /*
     * The four lists as the notifications screen reads them (NotificationMapper2, joined by
     * CallbackDispatcher case 8): the mention slot's items are checked against the selected
     * course, so it reads the active subscription's list; the reply slot becomes the
     * continue-course links, read from the inactive subscriptions; the two plain slots read the
     * editor and private chat lists.
     */
    public RealmList<Notification> getLikeNotification() {
        return realmGet$editorNotifications();
    }

    public RealmList<Notification> getMentionNotification() {
        return realmGet$activeSubscription();
    }

    public RealmList<Notification> getCommentNotification() {
        return realmGet$privateChatNotifications();
    }

    public RealmList<Notification> getReplyNotification() {
        return realmGet$inactiveSubscriptions();
    }
}
