package io.realm;

/**
 * The accessors the Realm plugin generates for Company: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_CompanyRealmProxyInterface {
    String realmGet$peerInvitationMode();
    void realmSet$usersCount(int usersCount);
    RealmList realmGet$subscriptions();
    String realmGet$groupName();
    void realmSet$name(String name);
    String realmGet$name();
    void realmSet$groupName(String groupName);
    void realmSet$peerInvitationMode(String peerInvitationMode);
    void realmSet$organizationId(String organizationId);
    void realmSet$subscriptions(RealmList subscriptions);
    String realmGet$organizationId();
    int realmGet$usersCount();
    String realmGet$id();
    String realmGet$organizationName();
    void realmSet$id(String id);
    void realmSet$organizationName(String organizationName);
}
