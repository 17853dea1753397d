/*
 * Holds one user record for Realm: an id, email, language, phone and LinkedIn strings, a creation
 * time, a course-creation flag, a nested profile, onboarding course and metadata, and lists of ids
 * or child records for subscriptions, organizations, companies, courses, roles, features,
 * providers, notification settings and purchases. Each stored field has a realmGet$/realmSet$
 * pair, and the letter-named methods, the plain getters and setters and the query helpers reach
 * those fields only through these pairs, so a RealmObjectProxy subclass that overrides them sees
 * each read and write. The constructor gives every list an empty RealmList and each nested object
 * a fresh instance, so the helpers can read the lists of a new user without null checks. Most
 * getters after the plain accessors are further names for the same lists, while a short run of
 * extra lists and planId are ordinary fields that their getters read directly.
 */
package com.mivetor.app.models.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_mivetor_app_models_realm_UserRealmProxyInterface;
import io.realm.i5_2;
import io.realm.internal.RealmObjectProxy;

import java.util.Objects;

public class User extends RealmObject implements com_mivetor_app_models_realm_UserRealmProxyInterface, i5_2 {
    /**
     * Left null by the constructor and returned by getId; of the 31 stored fields it is the only
     * one with no letter-named pair below.
     */
    private String userId;
    private UserProfile profile;
    private UserOnboardingCourse onboardingCourse;
    /**
     * Left null by the constructor, so isGuest is true until an email is set; getUsername returns
     * this same value.
     */
    private String email;
    private String language;
    /**
     * Stays 0 until written; getLastUpdated returns it, and hashCode folds its 64 bits into one
     * int.
     */
    private long createdAt;
    private String phoneNumber;
    /**
     * Searched for the organization id by hasOrganizationAccess and required empty by
     * hasNoAffiliationsAndHidesMarketing; getManagerCompanyIds and getManagedOrganizationIds
     * return this same list.
     */
    private RealmList<String> managerOrganizationList;
    /**
     * Searched for the agent company id by hasOrganizationAccess and required empty by
     * hasNoAffiliationsAndHidesMarketing; getAgentCompanies and getAgentCompaniesHeld return it
     * too.
     */
    private RealmList<String> agentCompaniesList;
    private String linkedInUrl;
    private RealmList<UserDisabledNotification> disabledNotificationsList;

    /**
     * False from the constructor, so isRestricted is true for a new user; equals compares it, but
     * hashCode is computed without it.
     */
    private boolean allowCourseCreation;
    /**
     * Searched by hasAccessTo for the subscription id and returned under several names:
     * getSubscriptions, getSubscriptionIds, getSubscribedIds, getCourseIds,
     * getFollowedSubscriptionIds, getSubscriptionKeys and getRecentItems.
     */
    private RealmList<String> subscriptionList;
    private RealmList<String> archivedSubscriptionList;
    /**
     * Required empty by hasNoAffiliationsAndHidesMarketing and also returned as
     * getAdminOrganizationIds.
     */
    private RealmList<String> editorOrganizationList;
    private RealmList<String> billingManagerOrganization;

    private RealmList<String> creatorInOrganizations;
    /**
     * The third list hasAccessTo searches, for the organization id; also returned as
     * getOrganizationIds, getLearnerOrganizations, getWorkspaces and getMemberOrganizationIds.
     */
    private RealmList<String> memberOfOrganizations;
    private RealmList<UserPolicy> policies;
    /**
     * Distinct from getPinnedSubscriptionIds, which returns favoritedSubscriptions rather than
     * this list; only getPinnedCompanyIds and the letter-named j2 return it.
     */
    private RealmList<String> pinnedCompanyIds;
    /**
     * Also returned as getLabels, getFavoriteIds, getFavoriteCourseIds, getStarredSubscriptionIds,
     * getBookmarkedIds, getBookmarkedCourseIds, getPinnedSubscriptionIds and getSearchOptions.
     */
    private RealmList<String> favoritedSubscriptions;

    /**
     * Also returned as getNotificationSettings; it holds plain strings, unlike
     * disabledNotificationsList, which holds UserDisabledNotification records.
     */
    private RealmList<String> disabledSubsNotifications;
    private RealmList<UserAnonymitySetting> anonymitySettingsList;
    private RealmList<UserProvider> providersList;
    /**
     * Searched by hasEditorCourse, required empty by hasNoAffiliationsAndHidesMarketing, and also
     * returned as getCourses and getCuratorSubscriptions.
     */
    private RealmList<String> editorCourses;

    /**
     * Required empty by hasNoAffiliationsAndHidesMarketing and returned as getAdminCompanyIds and
     * getEditorCompanyIds too.
     */
    private RealmList<String> editorCompanies;
    /**
     * Flag strings; hasNoAffiliationsAndHidesMarketing looks for the exact entry
     * user-hide_marketing, and getFeatureFlags, getFeatureTags and getFlags return this same list.
     */
    private RealmList<String> features;
    private RealmList<MivetorUserCourseNotifications> editorCourseNotifications;
    /**
     * getRoleName reads element 0 of this list; getPermissions, getRoleIds and getRoleNames return
     * the whole list.
     */
    private RealmList<String> roles;

    /**
     * Also returned by getBundleEntries, getBundles and getCompanies.
     */
    private RealmList<UserPurchase> purchases;
    private UserMetadata userMetadata;

    public User() {
        super();
        // The context is injected before any realmSet$ call so that, when this instance is a
        // proxy, its overriding setters already have their object context as the defaults below
        // are written.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults: phone number and LinkedIn URL become empty text, while userId, email and
        // language stay null and createdAt stays 0.
        realmSet$profile(new UserProfile());
        realmSet$phoneNumber("");
        realmSet$linkedInUrl("");
        realmSet$allowCourseCreation(false);
        // Each list gets its own new RealmList, so no two users share a list object from
        // construction, and the helpers that read a list without a null check work on a fresh
        // user.
        realmSet$subscriptionList(new RealmList<>());
        realmSet$archivedSubscriptionList(new RealmList<>());
        realmSet$managerOrganizationList(new RealmList<>());
        realmSet$editorOrganizationList(new RealmList<>());
        realmSet$billingManagerOrganization(new RealmList<>());
        realmSet$agentCompaniesList(new RealmList<>());
        realmSet$disabledSubsNotifications(new RealmList<>());
        realmSet$favoritedSubscriptions(new RealmList<>());
        realmSet$creatorInOrganizations(new RealmList<>());
        realmSet$memberOfOrganizations(new RealmList<>());
        realmSet$pinnedCompanyIds(new RealmList<>());
        realmSet$providersList(new RealmList<>());
        realmSet$disabledNotificationsList(new RealmList<>());
        realmSet$anonymitySettingsList(new RealmList<>());
        realmSet$editorCourses(new RealmList<>());
        realmSet$editorCompanies(new RealmList<>());
        realmSet$features(new RealmList<>());
        realmSet$policies(new RealmList<>());
        realmSet$editorCourseNotifications(new RealmList<>());
        realmSet$roles(new RealmList<>());
        realmSet$purchases(new RealmList<>());
        // Fresh nested objects make getProfile, getOnboardingCourse and getUserMetadata non-null
        // on a new user, so getCompanyId goes on to ask the profile for its key.
        realmSet$onboardingCourse(new UserOnboardingCourse());
        realmSet$userMetadata(new UserMetadata());
    }

    /**
     * Exact membership test on editorCourses; it reads the list without a null check, so it needs
     * the list the constructor installs or a non-null replacement.
     */
    public final boolean hasEditorCourse(String courseId) {
        return realmGet$editorCourses().contains(courseId);
    }

    /**
     * True when organizationId is among the manager organizations or agentCompanyId is among the
     * agent companies; either match is enough. Example: managers [o1], agents [c9]; the call (o2,
     * c9) misses in the first loop, matches in the second and returns true, while (o2, c8) returns
     * false.
     */
    public final boolean hasOrganizationAccess(String organizationId, String agentCompanyId) {
        // equals is called on each stored id, so a null argument never matches and does not throw.
        for (String managerOrganizationId : realmGet$managerOrganizationList()) {
            if (managerOrganizationId.equals(organizationId)) {
                return true;
            }
        }
        // Reached only when no manager organization matched.
        for (String agentCompany : realmGet$agentCompaniesList()) {
            if (agentCompany.equals(agentCompanyId)) {
                return true;
            }
        }
        return false;
    }

    /**
     * True only when all five lists below are empty and features holds user-hide_marketing; other
     * lists such as memberOfOrganizations or billingManagerOrganization play no part. The && chain
     * stops at the first non-empty list, so features is read only after every list is found empty.
     * Example: all five empty with features [user-hide_marketing] gives true; adding one editor
     * course makes it false.
     */
    public final boolean hasNoAffiliationsAndHidesMarketing() {
        return realmGet$managerOrganizationList().isEmpty() &&
                realmGet$editorOrganizationList().isEmpty() &&
                realmGet$agentCompaniesList().isEmpty() &&
                realmGet$editorCompanies().isEmpty() &&
                realmGet$editorCourses().isEmpty() &&
                realmGet$features().contains("user-hide_marketing");
    }

    /**
     * Field-by-field equality over every realmGet$ pair; the getClass test means a subclass
     * instance, such as a RealmObjectProxy, never equals a plain User even with the same values.
     * The extra plain lists and planId declared lower down take no part.
     */
    @Override
    public final boolean equals(final Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        final User user = (User) o;

        // The two primitive fields are compared first with !=; every object field after them uses
        // Objects.equals, so two nulls count as equal.
        if (realmGet$createdAt() != user.realmGet$createdAt()) return false;
        if (realmGet$allowCourseCreation() != user.realmGet$allowCourseCreation()) return false;
        if (!Objects.equals(realmGet$userId(), user.realmGet$userId())) return false;
        // Nested objects are compared by their own equals, which for UserMetadata compares the
        // general string.
        if (!Objects.equals(realmGet$profile(), user.realmGet$profile())) return false;
        if (!Objects.equals(realmGet$onboardingCourse(), user.realmGet$onboardingCourse()))
            return false;
        if (!Objects.equals(realmGet$email(), user.realmGet$email())) return false;
        if (!Objects.equals(realmGet$language(), user.realmGet$language())) return false;
        if (!Objects.equals(realmGet$phoneNumber(), user.realmGet$phoneNumber()))
            return false;
        if (!Objects.equals(realmGet$linkedInUrl(), user.realmGet$linkedInUrl()))
            return false;
        // RealmList extends AbstractList, so list equality is element by element in order: [a, b]
        // against [b, a] makes two users unequal.
        if (!Objects.equals(realmGet$subscriptionList(), user.realmGet$subscriptionList()))
            return false;
        if (!Objects.equals(realmGet$archivedSubscriptionList(), user.realmGet$archivedSubscriptionList()))
            return false;
        if (!Objects.equals(realmGet$providersList(), user.realmGet$providersList())) return false;
        if (!Objects.equals(realmGet$managerOrganizationList(), user.realmGet$managerOrganizationList()))
            return false;
        if (!Objects.equals(realmGet$agentCompaniesList(), user.realmGet$agentCompaniesList()))
            return false;
        if (!Objects.equals(realmGet$disabledNotificationsList(), user.realmGet$disabledNotificationsList()))
            return false;
        if (!Objects.equals(realmGet$anonymitySettingsList(), user.realmGet$anonymitySettingsList())) return false;
        if (!Objects.equals(realmGet$editorCourses(), user.realmGet$editorCourses())) return false;
        if (!Objects.equals(realmGet$policies(), user.realmGet$policies())) return false;
        if (!Objects.equals(realmGet$favoritedSubscriptions(), user.realmGet$favoritedSubscriptions()))
            return false;
        if (!Objects.equals(realmGet$creatorInOrganizations(), user.realmGet$creatorInOrganizations()))
            return false;
        if (!Objects.equals(realmGet$memberOfOrganizations(), user.realmGet$memberOfOrganizations()))
            return false;
        if (!Objects.equals(realmGet$pinnedCompanyIds(), user.realmGet$pinnedCompanyIds())) return false;
        if (!Objects.equals(realmGet$features(), user.realmGet$features())) return false;
        if (!Objects.equals(realmGet$editorCourseNotifications(), user.realmGet$editorCourseNotifications()))
            return false;
        if (!Objects.equals(realmGet$roles(), user.realmGet$roles())) return false;
        if (!Objects.equals(realmGet$purchases(), user.realmGet$purchases())) return false;
        if (!Objects.equals(realmGet$billingManagerOrganization(), user.realmGet$billingManagerOrganization()))
            return false;
        if (!Objects.equals(realmGet$editorOrganizationList(), user.realmGet$editorOrganizationList()))
            return false;
        if (!Objects.equals(realmGet$editorCompanies(), user.realmGet$editorCompanies())) return false;
        if (!Objects.equals(realmGet$userMetadata(), user.realmGet$userMetadata())) return false;
        return Objects.equals(realmGet$disabledSubsNotifications(), user.realmGet$disabledSubsNotifications());
    }

    /**
     * Built from the same fields as equals except allowCourseCreation, so equal users always hash
     * the same, and users that differ only in that flag collide.
     */
    @Override
    public final int hashCode() {
        // A null field contributes 0, and each step multiplies the running total by 31 before
        // adding the next field's hash, with int overflow simply wrapping.
        int result = realmGet$userId() != null ? realmGet$userId().hashCode() : 0;
        result = 31 * result + (realmGet$profile() != null ? realmGet$profile().hashCode() : 0);
        result = 31 * result + (realmGet$onboardingCourse() != null ? realmGet$onboardingCourse().hashCode() : 0);
        result = 31 * result + (realmGet$email() != null ? realmGet$email().hashCode() : 0);
        result = 31 * result + (realmGet$language() != null ? realmGet$language().hashCode() : 0);
        // Folds the long into an int by XORing its high half into its low half: createdAt
        // 4294967298 gives 1 from the shift, 4294967299 after the XOR and 3 after the cast.
        result = 31 * result + (int) (realmGet$createdAt() ^ (realmGet$createdAt() >>> 32));
        result = 31 * result + (realmGet$phoneNumber() != null ? realmGet$phoneNumber().hashCode() : 0);
        result = 31 * result + (realmGet$linkedInUrl() != null ? realmGet$linkedInUrl().hashCode() : 0);
        // List hashes follow the current elements, so editing a returned list changes this value;
        // a user kept as a HashMap key or HashSet element must not have its lists edited while
        // stored there.
        result = 31 * result + (realmGet$subscriptionList() != null ? realmGet$subscriptionList().hashCode() : 0);
        result = 31 * result + (realmGet$archivedSubscriptionList() != null ? realmGet$archivedSubscriptionList().hashCode() : 0);
        result = 31 * result + (realmGet$disabledSubsNotifications() != null ? realmGet$disabledSubsNotifications().hashCode() : 0);
        result = 31 * result + (realmGet$providersList() != null ? realmGet$providersList().hashCode() : 0);
        result = 31 * result + (realmGet$agentCompaniesList() != null ? realmGet$agentCompaniesList().hashCode() : 0);
        result = 31 * result + (realmGet$disabledNotificationsList() != null ? realmGet$disabledNotificationsList().hashCode() : 0);
        result = 31 * result + (realmGet$managerOrganizationList() != null ? realmGet$managerOrganizationList().hashCode() : 0);
        result = 31 * result + (realmGet$anonymitySettingsList() != null ? realmGet$anonymitySettingsList().hashCode() : 0);
        result = 31 * result + (realmGet$editorCourses() != null ? realmGet$editorCourses().hashCode() : 0);
        result = 31 * result + (realmGet$policies() != null ? realmGet$policies().hashCode() : 0);
        result = 31 * result + (realmGet$favoritedSubscriptions() != null ? realmGet$favoritedSubscriptions().hashCode() : 0);
        result = 31 * result + (realmGet$creatorInOrganizations() != null ? realmGet$creatorInOrganizations().hashCode() : 0);
        result = 31 * result + (realmGet$memberOfOrganizations() != null ? realmGet$memberOfOrganizations().hashCode() : 0);
        result = 31 * result + (realmGet$features() != null ? realmGet$features().hashCode() : 0);
        result = 31 * result + (realmGet$pinnedCompanyIds() != null ? realmGet$pinnedCompanyIds().hashCode() : 0);
        result = 31 * result + (realmGet$editorCourseNotifications() != null ? realmGet$editorCourseNotifications().hashCode() : 0);
        result = 31 * result + (realmGet$roles() != null ? realmGet$roles().hashCode() : 0);
        result = 31 * result + (realmGet$purchases() != null ? realmGet$purchases().hashCode() : 0);
        result = 31 * result + (realmGet$billingManagerOrganization() != null ? realmGet$billingManagerOrganization().hashCode() : 0);
        result = 31 * result + (realmGet$editorCompanies() != null ? realmGet$editorCompanies().hashCode() : 0);
        result = 31 * result + (realmGet$editorOrganizationList() != null ? realmGet$editorOrganizationList().hashCode() : 0);
        result = 31 * result + (realmGet$userMetadata() != null ? realmGet$userMetadata().hashCode() : 0);
        return result;
    }

    /**
     * On a plain instance each realmGet$/realmSet$ pair reads or writes its field directly; all
     * other access to these fields in this class goes through the pairs.
     */
    @Override
    public String realmGet$userId(){
        return userId;
    }
    @Override
    public void realmSet$userId(String userId){
        this.userId = userId;
    }

    @Override
    public UserProfile realmGet$profile(){return profile;}
    @Override
    public void realmSet$profile(final UserProfile profile){this.profile = profile;}
    @Override
    public UserOnboardingCourse realmGet$onboardingCourse(){return onboardingCourse;}
    @Override
    public void realmSet$onboardingCourse(final UserOnboardingCourse onboardingCourse){this.onboardingCourse = onboardingCourse;}
    @Override
    public String realmGet$email(){return email;}
    @Override
    public void realmSet$email(final String email){this.email = email;}
    @Override
    public String realmGet$language(){return language;}
    @Override
    public void realmSet$language(final String language){this.language = language;}
    @Override
    public long realmGet$createdAt(){return createdAt;}
    @Override
    public void realmSet$createdAt(final long createdAt){this.createdAt = createdAt;}
    @Override
    public String realmGet$phoneNumber(){return phoneNumber;}
    @Override
    public void realmSet$phoneNumber(final String phoneNumber){this.phoneNumber = phoneNumber;}
    @Override
    public RealmList<String> realmGet$managerOrganizationList(){return managerOrganizationList;}
    /**
     * Setters store null as given; hasEditorCourse, hasOrganizationAccess and
     * hasNoAffiliationsAndHidesMarketing read their lists without null checks, so those lists must
     * stay non-null, while hasAccessTo and getRoleName check for null first.
     */
    @Override
    public void realmSet$managerOrganizationList(final RealmList<String> managerOrganizationList){this.managerOrganizationList = managerOrganizationList;}
    @Override
    public RealmList<String> realmGet$agentCompaniesList(){return agentCompaniesList;}
    @Override
    public void realmSet$agentCompaniesList(final RealmList<String> agentCompaniesList){this.agentCompaniesList = agentCompaniesList;}
    @Override
    public String realmGet$linkedInUrl(){return linkedInUrl;}
    @Override
    public void realmSet$linkedInUrl(final String linkedInUrl){this.linkedInUrl = linkedInUrl;}
    @Override
    public RealmList<UserDisabledNotification> realmGet$disabledNotificationsList(){return disabledNotificationsList;}
    @Override
    public void realmSet$disabledNotificationsList(final RealmList<UserDisabledNotification> disabledNotificationsList){this.disabledNotificationsList = disabledNotificationsList;}
    @Override
    public boolean realmGet$allowCourseCreation(){return allowCourseCreation;}
    @Override
    public void realmSet$allowCourseCreation(final boolean allowCourseCreation){this.allowCourseCreation = allowCourseCreation;}
    @Override
    public RealmList<String> realmGet$subscriptionList(){return subscriptionList;}
    @Override
    public void realmSet$subscriptionList(final RealmList<String> subscriptionList){this.subscriptionList = subscriptionList;}
    @Override
    public RealmList<String> realmGet$archivedSubscriptionList(){return archivedSubscriptionList;}
    @Override
    public void realmSet$archivedSubscriptionList(final RealmList<String> archivedSubscriptionList){this.archivedSubscriptionList = archivedSubscriptionList;}
    @Override
    public RealmList<String> realmGet$editorOrganizationList(){return editorOrganizationList;}
    @Override
    public void realmSet$editorOrganizationList(final RealmList<String> editorOrganizationList){this.editorOrganizationList = editorOrganizationList;}
    @Override
    public RealmList<String> realmGet$billingManagerOrganization(){return billingManagerOrganization;}
    @Override
    public void realmSet$billingManagerOrganization(final RealmList<String> billingManagerOrganization){this.billingManagerOrganization = billingManagerOrganization;}

    @Override
    public RealmList<String> realmGet$creatorInOrganizations() { return creatorInOrganizations; }
    @Override
    public void realmSet$creatorInOrganizations(final RealmList<String> creatorInOrganizations) { this.creatorInOrganizations = creatorInOrganizations; }

    @Override
    public RealmList<String> realmGet$memberOfOrganizations() { return memberOfOrganizations; }
    @Override
    public void realmSet$memberOfOrganizations(final RealmList<String> memberOfOrganizations) { this.memberOfOrganizations = memberOfOrganizations; }

    @Override
    public RealmList<UserPolicy> realmGet$policies() { return policies; }
    @Override
    public void realmSet$policies(final RealmList<UserPolicy> policies) { this.policies = policies; }
    @Override
    public RealmList<String> realmGet$favoritedSubscriptions(){return favoritedSubscriptions;}
    @Override
    public void realmSet$favoritedSubscriptions(final RealmList<String> favoritedSubscriptions){this.favoritedSubscriptions = favoritedSubscriptions;}
    @Override
    public RealmList<String> realmGet$disabledSubsNotifications(){return disabledSubsNotifications;}
    @Override
    public void realmSet$disabledSubsNotifications(final RealmList<String> disabledSubsNotifications){this.disabledSubsNotifications = disabledSubsNotifications;}
    @Override
    public RealmList<String> realmGet$pinnedCompanyIds() { return pinnedCompanyIds; }
    @Override
    public void realmSet$pinnedCompanyIds(final RealmList<String> pinnedCompanyIds) { this.pinnedCompanyIds = pinnedCompanyIds; }
    @Override
    public RealmList<UserAnonymitySetting> realmGet$anonymitySettingsList(){return anonymitySettingsList;}
    @Override
    public void realmSet$anonymitySettingsList(final RealmList<UserAnonymitySetting> anonymitySettingsList){this.anonymitySettingsList = anonymitySettingsList;}
    @Override
    public RealmList<String> realmGet$roles() { return roles; }
    @Override
    public void realmSet$roles(final RealmList<String> roles) { this.roles = roles; }
    @Override
    public RealmList<UserProvider> realmGet$providersList(){ return providersList;}
    @Override
    public void realmSet$providersList(final RealmList<UserProvider> providersList){this.providersList = providersList;}
    @Override
    public RealmList<String> realmGet$editorCourses() {return editorCourses;}
    @Override
    public void realmSet$editorCourses(final RealmList<String> editorCourses){this.editorCourses = editorCourses;}
    @Override
    public RealmList<String> realmGet$editorCompanies() {return editorCompanies;}
    @Override
    public void realmSet$editorCompanies(final RealmList<String> editorCompanies){this.editorCompanies = editorCompanies;}
    @Override
    public RealmList<String> realmGet$features(){ return features;}
    @Override
    public void realmSet$features(final RealmList<String> features){this.features = features;}
    @Override
    public RealmList<MivetorUserCourseNotifications> realmGet$editorCourseNotifications() {return editorCourseNotifications;}
    @Override
    public void realmSet$editorCourseNotifications(final RealmList<MivetorUserCourseNotifications> editorCourseNotifications){this.editorCourseNotifications = editorCourseNotifications;}
    @Override
    public RealmList<UserPurchase> realmGet$purchases() { return purchases; }
    @Override
    public void realmSet$purchases(final RealmList<UserPurchase> purchases) { this.purchases = purchases; }
    @Override
    public UserMetadata realmGet$userMetadata(){return userMetadata;}
    @Override
    public void realmSet$userMetadata(final UserMetadata userMetadata){this.userMetadata = userMetadata;}

    // The same accessors under the letters of i5_2, the shrunk name of this model's proxy interface that the
    // module mediator's detached copy reads and writes through.
    @Override
    public UserProfile U7(){return realmGet$profile();}
    /**
     * Each letter-named method forwards to the matching realmGet$ or realmSet$ method rather than
     * to the field, so proxy overrides of the pairs apply here as well; 30 of the stored fields
     * have such a pair, userId none.
     */
    @Override
    public void h1(final UserProfile value){realmSet$profile(value);}
    @Override
    public String r6(){return realmGet$email();}
    @Override
    public void D9(final String value){realmSet$email(value);}
    @Override
    public String V(){return realmGet$language();}
    @Override
    public void W0(final String value){realmSet$language(value);}
    /**
     * g and h carry createdAt as a long.
     */
    @Override
    public long g(){return realmGet$createdAt();}
    @Override
    public void h(final long value){realmSet$createdAt(value);}
    @Override
    public String Z6(){return realmGet$phoneNumber();}
    @Override
    public void m2(final String value){realmSet$phoneNumber(value);}
    @Override
    public String W(){return realmGet$linkedInUrl();}
    @Override
    public void S0(final String value){realmSet$linkedInUrl(value);}
    /**
     * T5 and N8 carry the allowCourseCreation flag that isRestricted negates.
     */
    @Override
    public boolean T5(){return realmGet$allowCourseCreation();}
    @Override
    public void N8(final boolean value){realmSet$allowCourseCreation(value);}
    @Override
    public RealmList<String> T3(){return realmGet$subscriptionList();}
    @Override
    public void w6(final RealmList<String> value){realmSet$subscriptionList(value);}
    @Override
    public RealmList<String> I6(){return realmGet$archivedSubscriptionList();}
    @Override
    public void R3(final RealmList<String> value){realmSet$archivedSubscriptionList(value);}
    @Override
    public RealmList<String> x5(){return realmGet$managerOrganizationList();}
    @Override
    public void t5(final RealmList<String> value){realmSet$managerOrganizationList(value);}
    @Override
    public RealmList<String> Ta(){return realmGet$editorOrganizationList();}
    @Override
    public void v9(final RealmList<String> value){realmSet$editorOrganizationList(value);}
    @Override
    public RealmList<String> J2(){return realmGet$billingManagerOrganization();}
    @Override
    public void n8(final RealmList<String> value){realmSet$billingManagerOrganization(value);}
    @Override
    public RealmList<String> o3(){return realmGet$agentCompaniesList();}
    @Override
    public void B5(final RealmList<String> value){realmSet$agentCompaniesList(value);}
    @Override
    public RealmList<String> j4(){return realmGet$disabledSubsNotifications();}
    @Override
    public void l4(final RealmList<String> value){realmSet$disabledSubsNotifications(value);}
    @Override
    public RealmList<String> F5(){return realmGet$favoritedSubscriptions();}
    @Override
    public void y6(final RealmList<String> value){realmSet$favoritedSubscriptions(value);}
    @Override
    public RealmList<String> w3(){return realmGet$creatorInOrganizations();}
    @Override
    public void e5(final RealmList<String> value){realmSet$creatorInOrganizations(value);}
    @Override
    public RealmList<String> I9(){return realmGet$memberOfOrganizations();}
    @Override
    public void S4(final RealmList<String> value){realmSet$memberOfOrganizations(value);}
    @Override
    public RealmList<String> j2(){return realmGet$pinnedCompanyIds();}
    @Override
    public void i9(final RealmList<String> value){realmSet$pinnedCompanyIds(value);}
    @Override
    public RealmList<UserProvider> q3(){return realmGet$providersList();}
    @Override
    public void x1(final RealmList<UserProvider> value){realmSet$providersList(value);}
    @Override
    public RealmList<UserDisabledNotification> o6(){return realmGet$disabledNotificationsList();}
    @Override
    public void p6(final RealmList<UserDisabledNotification> value){realmSet$disabledNotificationsList(value);}
    @Override
    public RealmList<UserAnonymitySetting> ta(){return realmGet$anonymitySettingsList();}
    @Override
    public void G3(final RealmList<UserAnonymitySetting> value){realmSet$anonymitySettingsList(value);}
    @Override
    public RealmList<String> J5(){return realmGet$editorCourses();}
    @Override
    public void M1(final RealmList<String> value){realmSet$editorCourses(value);}
    @Override
    public RealmList<String> D3(){return realmGet$editorCompanies();}
    @Override
    public void P9(final RealmList<String> value){realmSet$editorCompanies(value);}
    @Override
    public RealmList<String> s8(){return realmGet$features();}
    @Override
    public void F9(final RealmList<String> value){realmSet$features(value);}
    @Override
    public RealmList<UserPolicy> d7(){return realmGet$policies();}
    @Override
    public void D7(final RealmList<UserPolicy> value){realmSet$policies(value);}
    @Override
    public RealmList<MivetorUserCourseNotifications> h3(){return realmGet$editorCourseNotifications();}
    @Override
    public void Wa(final RealmList<MivetorUserCourseNotifications> value){realmSet$editorCourseNotifications(value);}
    @Override
    public RealmList<String> u5(){return realmGet$roles();}
    @Override
    public void y8(final RealmList<String> value){realmSet$roles(value);}
    @Override
    public RealmList<UserPurchase> p4(){return realmGet$purchases();}
    @Override
    public void V7(final RealmList<UserPurchase> value){realmSet$purchases(value);}
    @Override
    public UserOnboardingCourse Ca(){return realmGet$onboardingCourse();}
    @Override
    public void o2(final UserOnboardingCourse value){realmSet$onboardingCourse(value);}
    @Override
    public UserMetadata k9(){return realmGet$userMetadata();}
    @Override
    public void E2(final UserMetadata value){realmSet$userMetadata(value);}

    /**
     * The plain getters return the stored object itself, so on a plain instance a caller that
     * edits a returned list edits this user and changes its hashCode.
     */
    public UserProfile getProfile() {
        return realmGet$profile();
    }

    public String getEmail() {
        return realmGet$email();
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public RealmList<UserPolicy> getPolicies() {
        return realmGet$policies();
    }

    public RealmList<UserPurchase> getPurchases() {
        return realmGet$purchases();
    }

    public RealmList<String> getRoles() {
        return realmGet$roles();
    }

    public RealmList<String> getFeatures() {
        return realmGet$features();
    }

    /**
     * Changing the email also changes isGuest and getUsername.
     */
    public void setEmail(String value) {
        realmSet$email(value);
    }

    public void setLinkedInUrl(String value) {
        realmSet$linkedInUrl(value);
    }

    public void setLanguage(String value) {
        realmSet$language(value);
    }

    public void setProfile(UserProfile value) {
        realmSet$profile(value);
    }

    public void setOnboardingCourse(UserOnboardingCourse value) {
        realmSet$onboardingCourse(value);
    }

    public long getCreatedAt() {
        return realmGet$createdAt();
    }

    public String getLinkedInUrl() {
        return realmGet$linkedInUrl();
    }

    public String getLanguage() {
        return realmGet$language();
    }

    public UserOnboardingCourse getOnboardingCourse() {
        return realmGet$onboardingCourse();
    }

    public RealmList<MivetorUserCourseNotifications> getEditorCourseNotifications() {
        return realmGet$editorCourseNotifications();
    }

    /**
     * isRestricted returns the negation of this value.
     */
    public boolean getAllowCourseCreation() {
        return realmGet$allowCourseCreation();
    }

    public RealmList<String> getSubscriptionList() {
        return realmGet$subscriptionList();
    }

    public RealmList<String> getArchivedSubscriptionList() {
        return realmGet$archivedSubscriptionList();
    }

    public RealmList<String> getManagerOrganizationList() {
        return realmGet$managerOrganizationList();
    }

    public RealmList<String> getEditorOrganizationList() {
        return realmGet$editorOrganizationList();
    }

    public RealmList<String> getBillingManagerOrganization() {
        return realmGet$billingManagerOrganization();
    }

    public RealmList<String> getAgentCompaniesList() {
        return realmGet$agentCompaniesList();
    }

    public RealmList<String> getDisabledSubsNotifications() {
        return realmGet$disabledSubsNotifications();
    }

    public RealmList<String> getFavoritedSubscriptions() {
        return realmGet$favoritedSubscriptions();
    }

    public RealmList<String> getCreatorInOrganizations() {
        return realmGet$creatorInOrganizations();
    }

    public RealmList<String> getMemberOfOrganizations() {
        return realmGet$memberOfOrganizations();
    }

    public RealmList<String> getPinnedCompanyIds() {
        return realmGet$pinnedCompanyIds();
    }

    public RealmList<String> getEditorCourses() {
        return realmGet$editorCourses();
    }

    public RealmList<String> getEditorCompanies() {
        return realmGet$editorCompanies();
    }

    public RealmList<UserProvider> getProvidersList() {
        return realmGet$providersList();
    }

    public RealmList<UserDisabledNotification> getDisabledNotificationsList() {
        return realmGet$disabledNotificationsList();
    }

    public RealmList<UserAnonymitySetting> getAnonymitySettingsList() {
        return realmGet$anonymitySettingsList();
    }

    public UserMetadata getUserMetadata() {
        return realmGet$userMetadata();
    }

    /**
     * Same list as getSubscriptionList; getSubscriptionIds, getSubscribedIds and the other
     * subscription aliases return it too.
     */
    public RealmList<String> getSubscriptions() {
        return realmGet$subscriptionList();
    }

    /**
     * Same list as getArchivedSubscriptionList.
     */
    public RealmList<String> getArchivedSubscriptions() {
        return realmGet$archivedSubscriptionList();
    }

    /**
     * Also sets the value getLastUpdated returns.
     */
    public void setCreatedAt(long value) {
        realmSet$createdAt(value);
    }

    public void setPolicies(RealmList<UserPolicy> value) {
        realmSet$policies(value);
    }

    /**
     * Replaces the whole list; the new one must be non-null for
     * hasNoAffiliationsAndHidesMarketing, which reads it without a null check.
     */
    public void setFeatures(RealmList<String> value) {
        realmSet$features(value);
    }

    public void setPurchases(RealmList<UserPurchase> value) {
        realmSet$purchases(value);
    }

    public void setPhoneNumber(String value) {
        realmSet$phoneNumber(value);
    }

    /**
     * Setting true makes isRestricted false.
     */
    public void setAllowCourseCreation(boolean value) {
        realmSet$allowCourseCreation(value);
    }

    public void setSubscriptionList(RealmList<String> value) {
        realmSet$subscriptionList(value);
    }

    public void setArchivedSubscriptionList(RealmList<String> value) {
        realmSet$archivedSubscriptionList(value);
    }

    /**
     * hasOrganizationAccess and hasNoAffiliationsAndHidesMarketing read the list passed here
     * without a null check, so it must be non-null.
     */
    public void setManagerOrganizationList(RealmList<String> value) {
        realmSet$managerOrganizationList(value);
    }

    public void setEditorOrganizationList(RealmList<String> value) {
        realmSet$editorOrganizationList(value);
    }

    public void setBillingManagerOrganization(RealmList<String> value) {
        realmSet$billingManagerOrganization(value);
    }

    public void setAgentCompaniesList(RealmList<String> value) {
        realmSet$agentCompaniesList(value);
    }

    public void setDisabledSubsNotifications(RealmList<String> value) {
        realmSet$disabledSubsNotifications(value);
    }

    public void setFavoritedSubscriptions(RealmList<String> value) {
        realmSet$favoritedSubscriptions(value);
    }

    public void setCreatorInOrganizations(RealmList<String> value) {
        realmSet$creatorInOrganizations(value);
    }

    public void setMemberOfOrganizations(RealmList<String> value) {
        realmSet$memberOfOrganizations(value);
    }

    public void setPinnedCompanyIds(RealmList<String> value) {
        realmSet$pinnedCompanyIds(value);
    }

    public void setProvidersList(RealmList<UserProvider> value) {
        realmSet$providersList(value);
    }

    public void setDisabledNotificationsList(RealmList<UserDisabledNotification> value) {
        realmSet$disabledNotificationsList(value);
    }

    public void setAnonymitySettingsList(RealmList<UserAnonymitySetting> value) {
        realmSet$anonymitySettingsList(value);
    }

    /**
     * hasEditorCourse and hasNoAffiliationsAndHidesMarketing read this list without a null check,
     * so it must be non-null.
     */
    public void setEditorCourses(RealmList<String> value) {
        realmSet$editorCourses(value);
    }

    public void setEditorCompanies(RealmList<String> value) {
        realmSet$editorCompanies(value);
    }

    public void setEditorCourseNotifications(RealmList<MivetorUserCourseNotifications> value) {
        realmSet$editorCourseNotifications(value);
    }

    /**
     * The first element of the new list becomes getRoleName's result.
     */
    public void setRoles(RealmList<String> value) {
        realmSet$roles(value);
    }

    /**
     * setMetadata writes through this same setter.
     */
    public void setUserMetadata(UserMetadata value) {
        realmSet$userMetadata(value);
    }

    // Callers read these fields under these names too.
    public RealmList<UserProvider> getProviders() {
        // Each alias below forwards to a plain getter or setter and so returns the same stored
        // object.
        return getProvidersList();
    }

    public UserMetadata getMetadata() {
        return getUserMetadata();
    }

    public RealmList<UserDisabledNotification> getDisabledNotifications() {
        return getDisabledNotificationsList();
    }

    public RealmList<UserAnonymitySetting> getAnonymitySettings() {
        return getAnonymitySettingsList();
    }

    public RealmList<String> getSubscriptionIds() {
        return getSubscriptionList();
    }

    // BundlesMapper's names for the user's lists: the purchases as bundle entries, the marked
    // (favourited) subscriptions as labels, and the roles as role names.
    public RealmList<UserPurchase> getBundleEntries() {
        return getPurchases();
    }

    public RealmList<String> getLabels() {
        return getFavoritedSubscriptions();
    }

    public RealmList<String> getRoleNames() {
        return getRoles();
    }

    public RealmList<String> getSubscribedIds() {
        return getSubscriptionList();
    }

    /**
     * getFavoriteIds, getFavoriteCourseIds and getStarredSubscriptionIds all return
     * favoritedSubscriptions, like getLabels above.
     */
    public RealmList<String> getFavoriteIds() {
        return getFavoritedSubscriptions();
    }

    public RealmList<String> getFavoriteCourseIds() {
        return getFavoritedSubscriptions();
    }

    public RealmList<String> getStarredSubscriptionIds() {
        return getFavoritedSubscriptions();
    }

    public RealmList<String> getMemberOrganizationIds() {
        return getMemberOfOrganizations();
    }

    public RealmList<String> getCreatorOrganizations() {
        return getCreatorInOrganizations();
    }

    public RealmList<String> getBillingManagerOrganizations() {
        return getBillingManagerOrganization();
    }

    /**
     * Returns managerOrganizationList, the list hasOrganizationAccess searches for organization
     * ids.
     */
    public RealmList<String> getManagedOrganizationIds() {
        return getManagerOrganizationList();
    }

    public RealmList<String> getAgentCompanies() {
        return getAgentCompaniesList();
    }

    public RealmList<String> getEditorCompanyIds() {
        return getEditorCompanies();
    }

    /**
     * Returns userId, which is null on a new user until realmSet$userId stores one.
     */
    public String getId() {
        return realmGet$userId();
    }

    public void setMetadata(UserMetadata value) {
        setUserMetadata(value);
    }

    // Read and written by callers under these names; stored like the fields above.
    private RealmList<String> academyCompanyIds = new RealmList<>();
    /**
     * These lists, with academyCompanyIds above, get their empty RealmList from field
     * initializers, which run before the constructor body; they have no realmGet$/realmSet$ pair
     * and are left out of equals and hashCode.
     */
    private RealmList<String> academyOrganizationIds = new RealmList<>();
    private RealmList<String> adminIds = new RealmList<>();
    /**
     * hasAccessTo searches this list for the company id.
     */
    private RealmList<String> companyIds = new RealmList<>();
    private RealmList<String> groups = new RealmList<>();
    private RealmList<String> invitedIds = new RealmList<>();
    private RealmList<String> pendingCompanies = new RealmList<>();
    private RealmList<String> tags = new RealmList<>();
    private RealmList<UserOrganization> userOrganizations = new RealmList<>();
    /**
     * Null unless assigned; getPlanId returns it as is.
     */
    private String planId;

    /**
     * The getters for the extra fields return the field itself, while the other getters in this
     * run forward to the realmGet$ pairs of the stored fields.
     */
    public RealmList<String> getAcademyCompanyIds() {
        return this.academyCompanyIds;
    }

    public RealmList<String> getAcademyOrganizationIds() {
        return this.academyOrganizationIds;
    }

    /**
     * Admin names map to editor lists: companies here, organizations in getAdminOrganizationIds;
     * getAdminIds returns the separate adminIds list instead.
     */
    public RealmList<String> getAdminCompanyIds() {
        return realmGet$editorCompanies();
    }

    public RealmList<String> getAdminIds() {
        return this.adminIds;
    }

    public RealmList<String> getAdminOrganizationIds() {
        return realmGet$editorOrganizationList();
    }

    public RealmList<String> getAgentCompaniesHeld() {
        return realmGet$agentCompaniesList();
    }

    public RealmList<String> getBookmarkedCourseIds() {
        return realmGet$favoritedSubscriptions();
    }

    public RealmList<String> getBookmarkedIds() {
        return realmGet$favoritedSubscriptions();
    }

    public RealmList<UserPurchase> getBundles() {
        return realmGet$purchases();
    }

    /**
     * Returns purchases, the same list as getBundles and getBundleEntries, not companyIds;
     * getCompanyIds returns that one.
     */
    public RealmList<UserPurchase> getCompanies() {
        return realmGet$purchases();
    }

    /**
     * Takes the profile's current company-and-course key and keeps the part before the first dash:
     * c42-k7 gives c42, a key with no dash comes back whole, and a null profile or null key gives
     * empty text.
     */
    public String getCompanyId() {
        String key = realmGet$profile() == null ? null : realmGet$profile().getCurrentCompanyIdCourseId();
        // split takes a regular expression, and a single dash matches itself literally.
        return key == null ? "" : key.split("-")[0];
    }

    public RealmList<String> getCompanyIds() {
        return this.companyIds;
    }

    /**
     * Returns subscriptionList; compare getCourses, which returns editorCourses.
     */
    public RealmList<String> getCourseIds() {
        return realmGet$subscriptionList();
    }

    public RealmList<String> getCourses() {
        return realmGet$editorCourses();
    }

    public RealmList<String> getCuratorSubscriptions() {
        return realmGet$editorCourses();
    }

    /**
     * getFeatureFlags, getFeatureTags and getFlags all return features, the list
     * hasNoAffiliationsAndHidesMarketing reads.
     */
    public RealmList<String> getFeatureFlags() {
        return realmGet$features();
    }

    public RealmList<String> getFeatureTags() {
        return realmGet$features();
    }

    public RealmList<String> getFlags() {
        return realmGet$features();
    }

    public RealmList<String> getFollowedSubscriptionIds() {
        return realmGet$subscriptionList();
    }

    public RealmList<String> getGroups() {
        return this.groups;
    }

    public RealmList<String> getInvitedIds() {
        return this.invitedIds;
    }

    public RealmList<String> getLearnerOrganizations() {
        return realmGet$memberOfOrganizations();
    }

    /**
     * Returns managerOrganizationList despite the company name; agent companies come from
     * getAgentCompanies.
     */
    public RealmList<String> getManagerCompanyIds() {
        return realmGet$managerOrganizationList();
    }

    /**
     * Returns disabledSubsNotifications, the string list, not the disabledNotificationsList
     * records.
     */
    public RealmList<String> getNotificationSettings() {
        return realmGet$disabledSubsNotifications();
    }

    /**
     * getOrganizationIds, getLearnerOrganizations and getWorkspaces all return
     * memberOfOrganizations.
     */
    public RealmList<String> getOrganizationIds() {
        return realmGet$memberOfOrganizations();
    }

    public RealmList<String> getPendingCompanies() {
        return this.pendingCompanies;
    }

    /**
     * getPermissions and getRoleIds return the whole roles list.
     */
    public RealmList<String> getPermissions() {
        return realmGet$roles();
    }

    // Subscription keys (companyId-courseId) whose program rows show a filled heart: the favourites.
    public RealmList<String> getPinnedSubscriptionIds() {
        return realmGet$favoritedSubscriptions();
    }

    public String getPlanId() {
        return this.planId;
    }

    public RealmList<String> getRoleIds() {
        return realmGet$roles();
    }

    /**
     * First role, or null when the list is null or empty: roles [admin, editor] give admin.
     */
    public String getRoleName() {
        return realmGet$roles() == null || realmGet$roles().isEmpty() ? null : realmGet$roles().get(0);
    }

    /**
     * Returns the profile object itself, not a separate settings record.
     */
    public UserProfile getSettings() {
        return realmGet$profile();
    }

    public RealmList<String> getSubscriptionKeys() {
        return realmGet$subscriptionList();
    }

    public RealmList<String> getTags() {
        return this.tags;
    }

    public RealmList<UserOrganization> getUserOrganizations() {
        return this.userOrganizations;
    }

    /**
     * The email doubles as the username, so it is null on a new user.
     */
    public String getUsername() {
        return realmGet$email();
    }

    public RealmList<String> getWorkspaces() {
        return realmGet$memberOfOrganizations();
    }

    /**
     * True for a null or zero-length email, which includes a new user; an email made only of
     * spaces is not empty and does not count as a guest.
     */
    public boolean isGuest() {
        return realmGet$email() == null || realmGet$email().isEmpty();
    }

    /**
     * The negation of allowCourseCreation, so a new user, whose flag starts false, is restricted.
     */
    public boolean isRestricted() {
        return !realmGet$allowCourseCreation();
    }

    /**
     * True when any one of three memberships holds: the subscription in subscriptionList, the
     * company in the plain companyIds list, or the organization in memberOfOrganizations; a null
     * list counts as no match. Example: subscriptions [s1], companyIds empty, organizations [o3];
     * the call (s2, c1, o3) fails the first two tests and is true on the third.
     */
    public boolean hasAccessTo(String subscriptionId, String companyId, String organizationId) {
        return (realmGet$subscriptionList() != null && realmGet$subscriptionList().contains(subscriptionId))
                || (this.companyIds != null && this.companyIds.contains(companyId))
                || (realmGet$memberOfOrganizations() != null && realmGet$memberOfOrganizations().contains(organizationId));
    }

    /*
     * Read by AnrFeatures for the search terms (cases 6 and 22), which the explore search uses
     * as the explore list uses the user's lists: the subscriptions the user holds, and the
     * subscriptions the user marked. The user record keeps no update time; its creation time is
     * the one time it carries.
     */
    public RealmList<String> getRecentItems() {
        // Same list object as getSubscriptionList.
        return getSubscriptionIds();
    }

    /**
     * Same list object as getLabels and the other favourite aliases.
     */
    public RealmList<String> getSearchOptions() {
        return getFavoritedSubscriptions();
    }

    /**
     * Changes only when createdAt is written, so it is 0 on a new user.
     */
    public long getLastUpdated() {
        return getCreatedAt();
    }
}
