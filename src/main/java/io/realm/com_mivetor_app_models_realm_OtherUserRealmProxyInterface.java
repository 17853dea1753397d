/*
 * Declares getter and setter pairs for ten OtherUser fields: name parts, links and ids as strings,
 * three int counters and one list.
 */
package io.realm;

/**
 * The accessors the Realm plugin generates for OtherUser: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_OtherUserRealmProxyInterface {
    /**
     * The int counters are primitives, so their getters always yield a number, never null.
     */
    int realmGet$completedActionsCount();
    void realmSet$completedActionsCount(int completedActionsCount);
    String realmGet$fullName();
    void realmSet$firstName(String firstName);
    String realmGet$lastName();
    void realmSet$fullName(String fullName);
    int realmGet$completedChaptersCount();
    void realmSet$completedChaptersCount(int completedChaptersCount);
    /**
     * Raw RealmList: this signature fixes no element type, so reads come back as Object and
     * callers must cast.
     */
    RealmList realmGet$completedCompanyCourseList();
    void realmSet$completedCompanyCourseList(RealmList completedCompanyCourseList);
    String realmGet$firstName();
    void realmSet$lastName(String lastName);
    String realmGet$linkedInUrl();
    void realmSet$linkedInUrl(String linkedInUrl);
    int realmGet$secondsSpent();
    void realmSet$secondsSpent(int secondsSpent);
    String realmGet$imageUrl();
    String realmGet$userId();
    void realmSet$imageUrl(String imageUrl);
    void realmSet$userId(String userId);
}
