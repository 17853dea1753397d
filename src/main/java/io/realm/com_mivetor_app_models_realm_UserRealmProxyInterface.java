/*
 * Declares getter and setter pairs for a User: scalar fields, three single linked objects, many
 * RealmList<String> lists and several lists of linked model objects. Each getter and setter share
 * a field name and a value type, so the generated proxy implements exactly one pair per field.
 */
package io.realm;

import com.mivetor.app.models.realm.MivetorUserCourseNotifications;
import com.mivetor.app.models.realm.UserAnonymitySetting;
import com.mivetor.app.models.realm.UserDisabledNotification;
import com.mivetor.app.models.realm.UserMetadata;
import com.mivetor.app.models.realm.UserOnboardingCourse;
import com.mivetor.app.models.realm.UserPolicy;
import com.mivetor.app.models.realm.UserProfile;
import com.mivetor.app.models.realm.UserProvider;
import com.mivetor.app.models.realm.UserPurchase;

/**
 * The accessors the Realm plugin generates for User: its proxy overrides them to read and write the stored row.
 */
public interface com_mivetor_app_models_realm_UserRealmProxyInterface {
    String realmGet$userId();
    void realmSet$userId(String userId);
    /**
     * profile, onboardingCourse and userMetadata each hold one linked object of a reference type,
     * so their getters may return null.
     */
    UserProfile realmGet$profile();
    void realmSet$profile(final UserProfile profile);
    UserOnboardingCourse realmGet$onboardingCourse();
    void realmSet$onboardingCourse(final UserOnboardingCourse onboardingCourse);
    String realmGet$email();
    void realmSet$email(final String email);
    String realmGet$language();
    void realmSet$language(final String language);
    /**
     * createdAt and allowCourseCreation are primitives, so their getters always carry a value and
     * never null.
     */
    long realmGet$createdAt();
    void realmSet$createdAt(final long createdAt);
    String realmGet$phoneNumber();
    void realmSet$phoneNumber(final String phoneNumber);
    /**
     * Lists typed RealmList<String> store plain text values; the others hold linked model objects
     * such as UserDisabledNotification or UserPolicy.
     */
    RealmList<String> realmGet$managerOrganizationList();
    void realmSet$managerOrganizationList(final RealmList<String> managerOrganizationList);
    RealmList<String> realmGet$agentCompaniesList();
    void realmSet$agentCompaniesList(final RealmList<String> agentCompaniesList);
    String realmGet$linkedInUrl();
    void realmSet$linkedInUrl(final String linkedInUrl);
    /**
     * Each UserDisabledNotification element carries a type string and a disabled boolean, as its
     * own accessor interface declares.
     */
    RealmList<UserDisabledNotification> realmGet$disabledNotificationsList();
    void realmSet$disabledNotificationsList(final RealmList<UserDisabledNotification> disabledNotificationsList);
    boolean realmGet$allowCourseCreation();
    void realmSet$allowCourseCreation(final boolean allowCourseCreation);
    RealmList<String> realmGet$subscriptionList();
    void realmSet$subscriptionList(final RealmList<String> subscriptionList);
    RealmList<String> realmGet$archivedSubscriptionList();
    void realmSet$archivedSubscriptionList(final RealmList<String> archivedSubscriptionList);
    RealmList<String> realmGet$editorOrganizationList();
    void realmSet$editorOrganizationList(final RealmList<String> editorOrganizationList);
    RealmList<String> realmGet$billingManagerOrganization();
    void realmSet$billingManagerOrganization(final RealmList<String> billingManagerOrganization);
    RealmList<String> realmGet$creatorInOrganizations();
    void realmSet$creatorInOrganizations(final RealmList<String> creatorInOrganizations);
    RealmList<String> realmGet$memberOfOrganizations();
    void realmSet$memberOfOrganizations(final RealmList<String> memberOfOrganizations);
    /**
     * Each UserPolicy element has id, title and documentUrl strings.
     */
    RealmList<UserPolicy> realmGet$policies();
    void realmSet$policies(final RealmList<UserPolicy> policies);
    RealmList<String> realmGet$favoritedSubscriptions();
    void realmSet$favoritedSubscriptions(final RealmList<String> favoritedSubscriptions);
    RealmList<String> realmGet$disabledSubsNotifications();
    void realmSet$disabledSubsNotifications(final RealmList<String> disabledSubsNotifications);
    RealmList<String> realmGet$pinnedCompanyIds();
    void realmSet$pinnedCompanyIds(final RealmList<String> pinnedCompanyIds);
    /**
     * Each UserAnonymitySetting element pairs a companyId string with an anonymities string.
     */
    RealmList<UserAnonymitySetting> realmGet$anonymitySettingsList();
    void realmSet$anonymitySettingsList(final RealmList<UserAnonymitySetting> anonymitySettingsList);
    RealmList<String> realmGet$roles();
    void realmSet$roles(final RealmList<String> roles);
    /**
     * Each UserProvider element holds id, name and profileUrl strings plus the forbidEmailChange
     * and forbidNameChange booleans.
     */
    RealmList<UserProvider> realmGet$providersList();
    void realmSet$providersList(final RealmList<UserProvider> providersList);
    RealmList<String> realmGet$editorCourses();
    void realmSet$editorCourses(final RealmList<String> editorCourses);
    RealmList<String> realmGet$editorCompanies();
    void realmSet$editorCompanies(final RealmList<String> editorCompanies);
    RealmList<String> realmGet$features();
    void realmSet$features(final RealmList<String> features);
    /**
     * Each MivetorUserCourseNotifications element pairs a courseId string with the
     * distributionStatusUpdates boolean.
     */
    RealmList<MivetorUserCourseNotifications> realmGet$editorCourseNotifications();
    void realmSet$editorCourseNotifications(final RealmList<MivetorUserCourseNotifications> editorCourseNotifications);
    /**
     * purchases holds UserPurchase elements, whose expiresAt and trialExpiresAt are boxed Double
     * and so may be null.
     */
    RealmList<UserPurchase> realmGet$purchases();
    void realmSet$purchases(final RealmList<UserPurchase> purchases);
    /**
     * UserMetadata carries a single general string.
     */
    UserMetadata realmGet$userMetadata();
    void realmSet$userMetadata(final UserMetadata userMetadata);
}
