/*
 * Declares getter and setter pairs for a UserEngagement's string ids, an int engagement value and
 * nine long ...At fields. Eight of those come in groups: created and updated, their Tree variants,
 * and the same four with a review prefix.
 */
package io.realm;

/**
 * The accessors the Realm plugin generates for UserEngagement: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_UserEngagementRealmProxyInterface {
    String realmGet$chapterId();
    String realmGet$id();
    void realmSet$chapterId(String chapterId);
    void realmSet$id(String id);
    String realmGet$subscriptionId();
    /**
     * final on these setter parameters binds no implementer, since Java does not treat parameter
     * modifiers as part of an interface method's signature.
     */
    void realmSet$subscriptionId(final String subscriptionId);
    int realmGet$engagement();
    void realmSet$engagement(final int engagement);
    /**
     * All nine ...At fields are primitive long, so none of their getters can return null.
     */
    long realmGet$assessmentsStartedAt();
    void realmSet$assessmentsStartedAt(final long assessmentsStartedAt);
    long realmGet$createdAt();
    void realmSet$createdAt(final long createdAt);
    long realmGet$updatedAt();
    void realmSet$updatedAt(final long updatedAt);
    long realmGet$createdAtTree();
    void realmSet$createdAtTree(final long createdAtTree);
    long realmGet$updatedAtTree();
    void realmSet$updatedAtTree(final long updatedAtTree);
    long realmGet$reviewCreatedAt();
    void realmSet$reviewCreatedAt(final long reviewCreatedAt);
    long realmGet$reviewUpdatedAt();
    void realmSet$reviewUpdatedAt(final long reviewUpdatedAt);
    long realmGet$reviewCreatedAtTree();
    void realmSet$reviewCreatedAtTree(final long reviewCreatedAtTree);
    long realmGet$reviewUpdatedAtTree();
    void realmSet$reviewUpdatedAtTree(final long reviewUpdatedAtTree);
}
