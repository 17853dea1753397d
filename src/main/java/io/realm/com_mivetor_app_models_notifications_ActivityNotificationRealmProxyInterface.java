package io.realm;

/**
 * The accessors the Realm plugin generates for ActivityNotification: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_notifications_ActivityNotificationRealmProxyInterface {
    void realmSet$activeSubscription(RealmList activeSubscription);
    RealmList realmGet$activeSubscription();
    RealmList realmGet$privateChatNotifications();
    void realmSet$editorNotifications(RealmList editorNotifications);
    void realmSet$inactiveSubscriptions(RealmList inactiveSubscriptions);
    void realmSet$privateChatNotifications(RealmList privateChatNotifications);
    RealmList realmGet$editorNotifications();
    void realmSet$id(int id);
    RealmList realmGet$inactiveSubscriptions();
    int realmGet$id();
    boolean realmGet$seen();
    void realmSet$seen(boolean seen);
}
