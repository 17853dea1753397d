/*
 * Maps a User model onto one row of the Realm "User" table, so that each getter and setter reads
 * or writes a column of that row instead of a Java field. The static schema block lists the 31
 * expected columns, and the column-key holder a_2 carries one key per property for the accessors
 * to address them. realm$injectObjectContext binds a proxy to its realm, row and column keys from
 * the thread-local object context, and every accessor dereferences that binding, so it must run
 * first. List getters build a live RealmList wrapper on first use and keep it in an instance
 * field. The static copyOrUpdate and insert methods write an outside User, and recursively its
 * linked objects, into a Realm, and a shared cache map makes each source object be written only
 * once.
 */
package io.realm;

import com.mivetor.app.models.realm.MivetorUserCourseNotifications;
import com.mivetor.app.models.realm.User;
import com.mivetor.app.models.realm.UserAnonymitySetting;
import com.mivetor.app.models.realm.UserDisabledNotification;
import com.mivetor.app.models.realm.UserMetadata;
import com.mivetor.app.models.realm.UserOnboardingCourse;
import com.mivetor.app.models.realm.UserPolicy;
import com.mivetor.app.models.realm.UserProfile;
import com.mivetor.app.models.realm.UserProvider;
import com.mivetor.app.models.realm.UserPurchase;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Proxy subclass of User whose overridden accessors send every property to the bound row. Scalar
 * getters keep no copy of any value, so each read goes to the row and returns its current content.
 */
public final class h5_2 extends User implements RealmObjectProxy {

    /**
     * Built once by the static block below and never reassigned afterwards, since it is final and
     * static; every instance of this proxy shares the same object.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column keys for the User table, assigned by realm$injectObjectContext from the object
     * context. Each accessor looks up its column through this object, so it has to be set before
     * the first get or set on the proxy.
     */
    public a_2 columnInfo;
    /**
     * Holds the realm, the row and the construction flags for this proxy. It stays null until
     * realm$injectObjectContext runs, and that method uses the null as its only signal that
     * binding is still needed.
     */
    public ProxyState<User> proxyState;
    /**
     * Cached list wrappers, one field per list property from here down to purchasesRealmList. Each
     * starts null and is filled by the first call of its getter; after that the getter returns
     * this same instance instead of asking the row again.
     */
    public RealmList<String> subscriptionListRealmList;
    public RealmList<String> archivedSubscriptionListRealmList;
    public RealmList<String> managerOrganizationListRealmList;
    public RealmList<String> editorOrganizationListRealmList;
    public RealmList<String> billingManagerOrganizationRealmList;
    public RealmList<String> agentCompaniesListRealmList;
    public RealmList<String> disabledSubsNotificationsRealmList;
    public RealmList<String> favoritedSubscriptionsRealmList;
    public RealmList<String> creatorInOrganizationsRealmList;
    public RealmList<String> memberOfOrganizationsRealmList;
    public RealmList<String> pinnedCompanyIdsRealmList;
    public RealmList<UserProvider> providersListRealmList;
    public RealmList<UserDisabledNotification> disabledNotificationsListRealmList;
    public RealmList<UserAnonymitySetting> anonymitySettingsListRealmList;
    public RealmList<String> editorCoursesRealmList;
    public RealmList<String> editorCompaniesRealmList;
    public RealmList<String> featuresRealmList;
    public RealmList<UserPolicy> policiesRealmList;
    public RealmList<MivetorUserCourseNotifications> editorCourseNotificationsRealmList;
    public RealmList<String> rolesRealmList;
    public RealmList<UserPurchase> purchasesRealmList;

    // Schema of the "User" table, 31 persisted properties
    static {
        // The capacity of 31 matches the number of properties added below, and the second argument
        // names the table this schema describes, which is also the name toString prints.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(31, "User");
        RealmFieldType stringType = RealmFieldType.STRING;
        // Scalar properties, strings as well as the integer and boolean ones, are registered
        // through builder.b with the name, the field type and three flags; of the seven scalars,
        // only createdAt and allowCourseCreation pass true as the last flag.
        builder.b("userId", stringType, false, false, false);
        RealmFieldType objectType = RealmFieldType.OBJECT;
        // Single-object links go through builder.a with OBJECT and the name of the target class;
        // profile, onboardingCourse and userMetadata are the three properties of this kind.
        builder.a("profile", objectType, "UserProfile");
        builder.b("email", stringType, false, false, false);
        builder.b("language", stringType, false, false, false);
        builder.b("createdAt", RealmFieldType.INTEGER, false, false, true);
        builder.b("phoneNumber", stringType, false, false, false);
        builder.b("linkedInUrl", stringType, false, false, false);
        builder.b("allowCourseCreation", RealmFieldType.BOOLEAN, false, false, true);
        RealmFieldType stringListType = RealmFieldType.STRING_LIST;
        // Lists of plain strings go through builder.c with only the name and STRING_LIST, so no
        // target class is given; fifteen of the 31 properties are registered this way.
        builder.c("subscriptionList", stringListType);
        builder.c("archivedSubscriptionList", stringListType);
        builder.c("managerOrganizationList", stringListType);
        builder.c("editorOrganizationList", stringListType);
        builder.c("billingManagerOrganization", stringListType);
        builder.c("agentCompaniesList", stringListType);
        builder.c("disabledSubsNotifications", stringListType);
        builder.c("favoritedSubscriptions", stringListType);
        builder.c("creatorInOrganizations", stringListType);
        builder.c("memberOfOrganizations", stringListType);
        builder.c("pinnedCompanyIds", stringListType);
        RealmFieldType listType = RealmFieldType.LIST;
        // Lists of linked objects use builder.a with LIST plus the target class name. Six
        // properties take this form: providersList, disabledNotificationsList,
        // anonymitySettingsList, policies, editorCourseNotifications and purchases.
        builder.a("providersList", listType, "UserProvider");
        builder.a("disabledNotificationsList", listType, "UserDisabledNotification");
        builder.a("anonymitySettingsList", listType, "UserAnonymitySetting");
        builder.c("editorCourses", stringListType);
        builder.c("editorCompanies", stringListType);
        builder.c("features", stringListType);
        builder.a("policies", listType, "UserPolicy");
        builder.a("editorCourseNotifications", listType, "MivetorUserCourseNotifications");
        builder.c("roles", stringListType);
        builder.a("purchases", listType, "UserPurchase");
        builder.a("onboardingCourse", objectType, "UserOnboardingCourse");
        builder.a("userMetadata", objectType, "UserMetadata");
        // The result of builder.d is stored in the shared constant; the properties in it appear in
        // the order the calls above make them.
        expectedObjectSchemaInfo = builder.d();
    }

    /**
     * Holds one column key per User property. Accessors pass these keys to row and table calls, so
     * each key must belong to the column that the schema above declares under the matching name.
     */
    public static final class a_2 extends ColumnInfo {
        /**
         * Each long here is a column key, not a position in a Java list; link columns and list
         * columns are addressed with the same kind of key as the scalar ones.
         */
        public long userIdIndex;
        public long profileIndex;
        public long emailIndex;
        public long languageIndex;
        public long createdAtIndex;
        public long phoneNumberIndex;
        public long linkedInUrlIndex;
        public long allowCourseCreationIndex;
        public long subscriptionListIndex;
        public long archivedSubscriptionListIndex;
        public long managerOrganizationListIndex;
        public long editorOrganizationListIndex;
        public long billingManagerOrganizationIndex;
        public long agentCompaniesListIndex;
        public long disabledSubsNotificationsIndex;
        public long favoritedSubscriptionsIndex;
        public long creatorInOrganizationsIndex;
        public long memberOfOrganizationsIndex;
        public long pinnedCompanyIdsIndex;
        public long providersListIndex;
        public long disabledNotificationsListIndex;
        public long anonymitySettingsListIndex;
        public long editorCoursesIndex;
        public long editorCompaniesIndex;
        public long featuresIndex;
        public long policiesIndex;
        public long editorCourseNotificationsIndex;
        public long rolesIndex;
        public long purchasesIndex;
        public long onboardingCourseIndex;
        public long userMetadataIndex;

        /**
         * Both arguments go straight to ColumnInfo. This constructor assigns none of the key
         * fields, so they keep the Java default of 0 until something sets them.
         */
        public a_2(int capacity, boolean mutableColumns) {
            super(capacity, mutableColumns);
        }

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.userIdIndex = src.userIdIndex;
            dst.profileIndex = src.profileIndex;
            dst.emailIndex = src.emailIndex;
            dst.languageIndex = src.languageIndex;
            dst.createdAtIndex = src.createdAtIndex;
            dst.phoneNumberIndex = src.phoneNumberIndex;
            dst.linkedInUrlIndex = src.linkedInUrlIndex;
            dst.allowCourseCreationIndex = src.allowCourseCreationIndex;
            dst.subscriptionListIndex = src.subscriptionListIndex;
            dst.archivedSubscriptionListIndex = src.archivedSubscriptionListIndex;
            dst.managerOrganizationListIndex = src.managerOrganizationListIndex;
            dst.editorOrganizationListIndex = src.editorOrganizationListIndex;
            dst.billingManagerOrganizationIndex = src.billingManagerOrganizationIndex;
            dst.agentCompaniesListIndex = src.agentCompaniesListIndex;
            dst.disabledSubsNotificationsIndex = src.disabledSubsNotificationsIndex;
            dst.favoritedSubscriptionsIndex = src.favoritedSubscriptionsIndex;
            dst.creatorInOrganizationsIndex = src.creatorInOrganizationsIndex;
            dst.memberOfOrganizationsIndex = src.memberOfOrganizationsIndex;
            dst.pinnedCompanyIdsIndex = src.pinnedCompanyIdsIndex;
            dst.providersListIndex = src.providersListIndex;
            dst.disabledNotificationsListIndex = src.disabledNotificationsListIndex;
            dst.anonymitySettingsListIndex = src.anonymitySettingsListIndex;
            dst.editorCoursesIndex = src.editorCoursesIndex;
            dst.editorCompaniesIndex = src.editorCompaniesIndex;
            dst.featuresIndex = src.featuresIndex;
            dst.policiesIndex = src.policiesIndex;
            dst.editorCourseNotificationsIndex = src.editorCourseNotificationsIndex;
            dst.rolesIndex = src.rolesIndex;
            dst.purchasesIndex = src.purchasesIndex;
            dst.onboardingCourseIndex = src.onboardingCourseIndex;
            dst.userMetadataIndex = src.userMetadataIndex;
        }
    }

    public h5_2() {
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }

        // The context comes from a thread-local, so the same thread must fill it before this call.
        // copyOrUpdate does this by setting it right before it constructs a proxy and clearing it
        // right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cast assumes the context carries User column keys; a ColumnInfo of any other subtype
        // fails here with ClassCastException.
        this.columnInfo = (a_2) context.columnInfo;
        this.proxyState = new ProxyState<User>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue and excludeFields are copied now because the setters consult them
        // only while proxyState.underConstruction is true.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public final String realmGet$userId() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.userIdIndex);
    }

    @Override
    public final void realmSet$userId(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().C(columnInfo.userIdIndex, row.getObjectKey());
            } else {
                row.getTable().D(columnInfo.userIdIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.userIdIndex);
        } else {
            proxyState.row.setString(columnInfo.userIdIndex, value);
        }
    }

    @Override
    public final UserProfile getProfile() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.profileIndex)) {
            return null;
        }
        return (UserProfile) proxyState.realm.D(UserProfile.class,
                proxyState.row.getLink(columnInfo.profileIndex), Collections.emptyList());
    }

    @Override
    public final void setProfile(UserProfile value) {
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            // A name listed in excludeFields makes the setter leave the profile link as it is
            // while the proxy is being constructed.
            if (proxyState.excludeFields.contains("profile")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.h0(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.profileIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // The link is written through table call A, using this row's object key and the
            // target's object key taken from its proxy state.
            row.getTable().A(columnInfo.profileIndex, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            return;
        }
        // After construction, the validity check comes before anything else, so a closed or
        // wrong-thread realm fails here even when the value is null.
        baseRealm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.profileIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.profileIndex,
                ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public final String getEmail() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.emailIndex);
    }

    @Override
    public final void setEmail(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().C(columnInfo.emailIndex, row.getObjectKey());
            } else {
                row.getTable().D(columnInfo.emailIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.emailIndex);
        } else {
            proxyState.row.setString(columnInfo.emailIndex, value);
        }
    }

    @Override
    public final String getLanguage() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.languageIndex);
    }

    @Override
    public final void setLanguage(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().C(columnInfo.languageIndex, row.getObjectKey());
            } else {
                row.getTable().D(columnInfo.languageIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.languageIndex);
        } else {
            proxyState.row.setString(columnInfo.languageIndex, value);
        }
    }

    @Override
    public final long getCreatedAt() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getLong(columnInfo.createdAtIndex);
    }

    @Override
    public final void setCreatedAt(long value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().B(columnInfo.createdAtIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setLong(columnInfo.createdAtIndex, value);
    }

    @Override
    public final String getPhoneNumber() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.phoneNumberIndex);
    }

    @Override
    public final void setPhoneNumber(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().C(columnInfo.phoneNumberIndex, row.getObjectKey());
            } else {
                row.getTable().D(columnInfo.phoneNumberIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.phoneNumberIndex);
        } else {
            proxyState.row.setString(columnInfo.phoneNumberIndex, value);
        }
    }

    @Override
    public final String getLinkedInUrl() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.linkedInUrlIndex);
    }

    @Override
    public final void setLinkedInUrl(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().C(columnInfo.linkedInUrlIndex, row.getObjectKey());
            } else {
                row.getTable().D(columnInfo.linkedInUrlIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.linkedInUrlIndex);
        } else {
            proxyState.row.setString(columnInfo.linkedInUrlIndex, value);
        }
    }

    @Override
    public final boolean getAllowCourseCreation() {
        proxyState.realm.checkIfValid();
        return proxyState.row.getBoolean(columnInfo.allowCourseCreationIndex);
    }

    @Override
    public final void setAllowCourseCreation(boolean value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().y(columnInfo.allowCourseCreationIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        proxyState.row.setBoolean(columnInfo.allowCourseCreationIndex, value);
    }

    @Override
    public final RealmList<String> getSubscriptionList() {
        proxyState.realm.checkIfValid();
        if (subscriptionListRealmList != null) {
            return subscriptionListRealmList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.subscriptionListIndex, RealmFieldType.STRING_LIST);
            subscriptionListRealmList = new RealmList<String>(proxyState.realm, osList, String.class);
            return subscriptionListRealmList;
        }
    }

    @Override
    public final void setSubscriptionList(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("subscriptionList")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.subscriptionListIndex, RealmFieldType.STRING_LIST);
        // The clear happens before the null check, so passing null empties the column instead of
        // leaving it unchanged.
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public final RealmList<String> getArchivedSubscriptionList() {
        proxyState.realm.checkIfValid();
        if (this.archivedSubscriptionListRealmList != null) {
            return archivedSubscriptionListRealmList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.archivedSubscriptionListIndex,
                    RealmFieldType.STRING_LIST);
            this.archivedSubscriptionListRealmList = new RealmList<String>(proxyState.realm, osList,
                    String.class);
            return archivedSubscriptionListRealmList;
        }
    }

    @Override
    public final void setArchivedSubscriptionList(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("archivedSubscriptionList")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.archivedSubscriptionListIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public final RealmList<String> getManagerOrganizationList() {
        proxyState.realm.checkIfValid();
        if (this.managerOrganizationListRealmList != null) {
            return managerOrganizationListRealmList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.managerOrganizationListIndex,
                    RealmFieldType.STRING_LIST);
            this.managerOrganizationListRealmList = new RealmList<String>(proxyState.realm, osList,
                    String.class);
            return managerOrganizationListRealmList;
        }
    }

    @Override
    public final void setManagerOrganizationList(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("managerOrganizationList")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.managerOrganizationListIndex,
                RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public final RealmList<String> getEditorOrganizationList() {
        proxyState.realm.checkIfValid();
        if (this.editorOrganizationListRealmList != null) {
            return editorOrganizationListRealmList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.editorOrganizationListIndex,
                    RealmFieldType.STRING_LIST);
            this.editorOrganizationListRealmList = new RealmList<String>(proxyState.realm, osList,
                    String.class);
            return editorOrganizationListRealmList;
        }
    }

    @Override
    public final void setEditorOrganizationList(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("editorOrganizationList")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.editorOrganizationListIndex,
                RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public final RealmList<String> getBillingManagerOrganization() {
        proxyState.realm.checkIfValid();
        if (this.billingManagerOrganizationRealmList != null) {
            return billingManagerOrganizationRealmList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.billingManagerOrganizationIndex,
                    RealmFieldType.STRING_LIST);
            this.billingManagerOrganizationRealmList = new RealmList<String>(proxyState.realm, osList,
                    String.class);
            return billingManagerOrganizationRealmList;
        }
    }

    @Override
    public final void setBillingManagerOrganization(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("billingManagerOrganization")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.billingManagerOrganizationIndex,
                RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public final RealmList<String> getAgentCompaniesList() {
        proxyState.realm.checkIfValid();
        if (this.agentCompaniesListRealmList != null) {
            return agentCompaniesListRealmList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.agentCompaniesListIndex,
                    RealmFieldType.STRING_LIST);
            this.agentCompaniesListRealmList = new RealmList<String>(proxyState.realm, osList,
                    String.class);
            return agentCompaniesListRealmList;
        }
    }

    @Override
    public final void setAgentCompaniesList(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("agentCompaniesList")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.agentCompaniesListIndex,
                RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public final RealmList<String> getDisabledSubsNotifications() {
        proxyState.realm.checkIfValid();
        if (this.disabledSubsNotificationsRealmList != null) {
            return disabledSubsNotificationsRealmList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.disabledSubsNotificationsIndex,
                    RealmFieldType.STRING_LIST);
            this.disabledSubsNotificationsRealmList = new RealmList<String>(proxyState.realm, osList,
                    String.class);
            return disabledSubsNotificationsRealmList;
        }
    }

    @Override
    public final void setDisabledSubsNotifications(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("disabledSubsNotifications")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.disabledSubsNotificationsIndex,
                RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public final RealmList<String> getFavoritedSubscriptions() {
        proxyState.realm.checkIfValid();
        if (this.favoritedSubscriptionsRealmList != null) {
            return favoritedSubscriptionsRealmList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.favoritedSubscriptionsIndex,
                    RealmFieldType.STRING_LIST);
            this.favoritedSubscriptionsRealmList = new RealmList<String>(proxyState.realm, osList,
                    String.class);
            return favoritedSubscriptionsRealmList;
        }
    }

    @Override
    public final void setFavoritedSubscriptions(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("favoritedSubscriptions")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.favoritedSubscriptionsIndex,
                RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public final RealmList<String> getCreatorInOrganizations() {
        proxyState.realm.checkIfValid();
        if (this.creatorInOrganizationsRealmList != null) {
            return creatorInOrganizationsRealmList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.creatorInOrganizationsIndex,
                    RealmFieldType.STRING_LIST);
            this.creatorInOrganizationsRealmList = new RealmList<String>(proxyState.realm, osList,
                    String.class);
            return creatorInOrganizationsRealmList;
        }
    }

    @Override
    public final void setCreatorInOrganizations(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("creatorInOrganizations")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.creatorInOrganizationsIndex,
                RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public final RealmList<String> getMemberOfOrganizations() {
        proxyState.realm.checkIfValid();
        if (this.memberOfOrganizationsRealmList != null) {
            return memberOfOrganizationsRealmList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.memberOfOrganizationsIndex,
                    RealmFieldType.STRING_LIST);
            this.memberOfOrganizationsRealmList = new RealmList<String>(proxyState.realm, osList,
                    String.class);
            return memberOfOrganizationsRealmList;
        }
    }

    @Override
    public final void setMemberOfOrganizations(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("memberOfOrganizations")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.memberOfOrganizationsIndex,
                RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public final RealmList<String> getPinnedCompanyIds() {
        proxyState.realm.checkIfValid();
        if (this.pinnedCompanyIdsRealmList != null) {
            return pinnedCompanyIdsRealmList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.pinnedCompanyIdsIndex,
                    RealmFieldType.STRING_LIST);
            this.pinnedCompanyIdsRealmList = new RealmList<String>(proxyState.realm, osList,
                    String.class);
            return pinnedCompanyIdsRealmList;
        }
    }

    @Override
    public final void setPinnedCompanyIds(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("pinnedCompanyIds")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.pinnedCompanyIdsIndex,
                RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public final RealmList<UserProvider> getProvidersList() {
        proxyState.realm.checkIfValid();
        if (this.providersListRealmList != null) {
            return providersListRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.providersListIndex);
            this.providersListRealmList = new RealmList<UserProvider>(proxyState.realm, osList,
                    UserProvider.class);
            return providersListRealmList;
        }
    }

    @Override
    public final void setProvidersList(RealmList<UserProvider> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("providersList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<UserProvider> original = value;
                value = new RealmList<UserProvider>();
                for (UserProvider item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.h0(item));
                    }
                }
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.providersListIndex);
        // Same size: overwrite the links in place
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            // For example, with current links [k1, k2] and a new list of two objects, positions 0
            // and 1 are overwritten with setRow, so no entry is removed or appended.
            for (int i = 0; i < objects; i++) {
                UserProvider linkedObject = value.get(i);
                // checkValidObject runs on each element before its key is read. An element that
                // fails stops the loop with an exception, and the earlier positions keep the keys
                // already written.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            // When the sizes differ or value is null, all links are removed. For a non-null list,
            // each object's key is then appended in order, so null ends as an empty list.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (UserProvider linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public final RealmList<UserDisabledNotification> getDisabledNotificationsList() {
        proxyState.realm.checkIfValid();
        if (this.disabledNotificationsListRealmList != null) {
            return disabledNotificationsListRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.disabledNotificationsListIndex);
            this.disabledNotificationsListRealmList = new RealmList<UserDisabledNotification>(
                    proxyState.realm, osList, UserDisabledNotification.class);
            return disabledNotificationsListRealmList;
        }
    }

    @Override
    public final void setDisabledNotificationsList(RealmList<UserDisabledNotification> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("disabledNotificationsList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<UserDisabledNotification> original = value;
                value = new RealmList<UserDisabledNotification>();
                for (UserDisabledNotification item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.h0(item));
                    }
                }
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.disabledNotificationsListIndex);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserDisabledNotification linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            // This branch also covers a null value, which leaves the disabledNotificationsList
            // empty.
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (UserDisabledNotification linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public final RealmList<UserAnonymitySetting> getAnonymitySettingsList() {
        proxyState.realm.checkIfValid();
        if (this.anonymitySettingsListRealmList != null) {
            return anonymitySettingsListRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.anonymitySettingsListIndex);
            this.anonymitySettingsListRealmList = new RealmList<UserAnonymitySetting>(proxyState.realm,
                    osList, UserAnonymitySetting.class);
            return anonymitySettingsListRealmList;
        }
    }

    @Override
    public final void setAnonymitySettingsList(RealmList<UserAnonymitySetting> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("anonymitySettingsList")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<UserAnonymitySetting> original = value;
                value = new RealmList<UserAnonymitySetting>();
                for (UserAnonymitySetting item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.i0(item));
                    }
                }
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.anonymitySettingsListIndex);
        // Equal sizes keep the list length and only replace keys by position; for example, a
        // one-item list over a one-link column calls setRow once, at index 0.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserAnonymitySetting linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (UserAnonymitySetting linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public final RealmList<String> getEditorCourses() {
        proxyState.realm.checkIfValid();
        if (this.editorCoursesRealmList != null) {
            return editorCoursesRealmList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.editorCoursesIndex,
                    RealmFieldType.STRING_LIST);
            this.editorCoursesRealmList = new RealmList<String>(proxyState.realm, osList, String.class);
            return editorCoursesRealmList;
        }
    }

    @Override
    public final void setEditorCourses(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("editorCourses")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.editorCoursesIndex,
                RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public final RealmList<String> getEditorCompanies() {
        proxyState.realm.checkIfValid();
        if (this.editorCompaniesRealmList != null) {
            return editorCompaniesRealmList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.editorCompaniesIndex,
                    RealmFieldType.STRING_LIST);
            this.editorCompaniesRealmList = new RealmList<String>(proxyState.realm, osList, String.class);
            return editorCompaniesRealmList;
        }
    }

    @Override
    public final void setEditorCompanies(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("editorCompanies")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.editorCompaniesIndex,
                RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public final RealmList<String> getFeatures() {
        proxyState.realm.checkIfValid();
        if (this.featuresRealmList != null) {
            return featuresRealmList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.featuresIndex, RealmFieldType.STRING_LIST);
            this.featuresRealmList = new RealmList<String>(proxyState.realm, osList, String.class);
            return featuresRealmList;
        }
    }

    @Override
    public final void setFeatures(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("features")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.featuresIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public final RealmList<UserPolicy> getPolicies() {
        proxyState.realm.checkIfValid();
        if (this.policiesRealmList != null) {
            return policiesRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.policiesIndex);
            this.policiesRealmList = new RealmList<UserPolicy>(proxyState.realm, osList,
                    UserPolicy.class);
            return policiesRealmList;
        }
    }

    @Override
    public final void setPolicies(RealmList<UserPolicy> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("policies")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<UserPolicy> original = value;
                value = new RealmList<UserPolicy>();
                for (UserPolicy item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.i0(item));
                    }
                }
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.policiesIndex);
        // On equal sizes, each policy's key is set in place; on unequal sizes or null, the list is
        // cleared and rebuilt.
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserPolicy linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (UserPolicy linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public final RealmList<MivetorUserCourseNotifications> getEditorCourseNotifications() {
        proxyState.realm.checkIfValid();
        if (this.editorCourseNotificationsRealmList != null) {
            return editorCourseNotificationsRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.editorCourseNotificationsIndex);
            this.editorCourseNotificationsRealmList = new RealmList<MivetorUserCourseNotifications>(
                    proxyState.realm, osList, MivetorUserCourseNotifications.class);
            return editorCourseNotificationsRealmList;
        }
    }

    @Override
    public final void setEditorCourseNotifications(RealmList<MivetorUserCourseNotifications> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("editorCourseNotifications")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<MivetorUserCourseNotifications> original = value;
                value = new RealmList<MivetorUserCourseNotifications>();
                for (MivetorUserCourseNotifications item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.h0(item));
                    }
                }
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.editorCourseNotificationsIndex);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                MivetorUserCourseNotifications linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (MivetorUserCourseNotifications linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public final RealmList<String> getRoles() {
        proxyState.realm.checkIfValid();
        if (this.rolesRealmList != null) {
            return rolesRealmList;
        } else {
            OsList osList = proxyState.row.getValueList(columnInfo.rolesIndex, RealmFieldType.STRING_LIST);
            this.rolesRealmList = new RealmList<String>(proxyState.realm, osList, String.class);
            return rolesRealmList;
        }
    }

    @Override
    public final void setRoles(RealmList<String> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("roles")) {
                return;
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getValueList(columnInfo.rolesIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value == null) {
            return;
        }
        for (String item : value) {
            if (item == null) {
                osList.addNull();
            } else {
                osList.addString(item);
            }
        }
    }

    @Override
    public final RealmList<UserPurchase> getPurchases() {
        proxyState.realm.checkIfValid();
        if (this.purchasesRealmList != null) {
            return purchasesRealmList;
        } else {
            OsList osList = proxyState.row.getModelList(columnInfo.purchasesIndex);
            this.purchasesRealmList = new RealmList<UserPurchase>(proxyState.realm, osList,
                    UserPurchase.class);
            return purchasesRealmList;
        }
    }

    @Override
    public final void setPurchases(RealmList<UserPurchase> value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("purchases")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<UserPurchase> original = value;
                value = new RealmList<UserPurchase>();
                for (UserPurchase item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.h0(item));
                    }
                }
            }
        }
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.purchasesIndex);
        if (value != null && value.size() == osList.size()) {
            int objects = value.size();
            for (int i = 0; i < objects; i++) {
                UserPurchase linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        } else {
            osList.removeAll();
            if (value == null) {
                return;
            }
            for (UserPurchase linkedObject : value) {
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey());
            }
        }
    }

    @Override
    public final UserOnboardingCourse getOnboardingCourse() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.onboardingCourseIndex)) {
            return null;
        }
        return (UserOnboardingCourse) proxyState.realm.D(UserOnboardingCourse.class,
                proxyState.row.getLink(columnInfo.onboardingCourseIndex), Collections.emptyList());
    }

    @Override
    public final void setOnboardingCourse(UserOnboardingCourse value) {
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("onboardingCourse")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.h0(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.onboardingCourseIndex);
                return;
            }
            proxyState.checkValidObject(value);
            // The construction write uses table call A with this row's key and the target row's
            // key.
            row.getTable().A(columnInfo.onboardingCourseIndex, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            return;
        }
        baseRealm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.onboardingCourseIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.onboardingCourseIndex,
                ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public final UserMetadata getUserMetadata() {
        proxyState.realm.checkIfValid();
        if (proxyState.row.isNullLink(columnInfo.userMetadataIndex)) {
            return null;
        }
        return (UserMetadata) proxyState.realm.D(UserMetadata.class,
                proxyState.row.getLink(columnInfo.userMetadataIndex), Collections.emptyList());
    }

    @Override
    public final void setUserMetadata(UserMetadata value) {
        BaseRealm baseRealm = proxyState.realm;
        Realm realm = (Realm) baseRealm;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("userMetadata")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.h0(value);
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.nullifyLink(columnInfo.userMetadataIndex);
                return;
            }
            proxyState.checkValidObject(value);
            row.getTable().A(columnInfo.userMetadataIndex, row.getObjectKey(),
                    ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
            return;
        }
        baseRealm.checkIfValid();
        if (value == null) {
            proxyState.row.nullifyLink(columnInfo.userMetadataIndex);
            return;
        }
        proxyState.checkValidObject(value);
        proxyState.row.setLink(columnInfo.userMetadataIndex,
                ((RealmObjectProxy) value).realmGet$proxyState().row.getObjectKey());
    }

    @Override
    public final String toString() {
        // An object that is no longer valid returns a fixed string before any getter runs, which
        // avoids the realm checks the getters would make.
        if (!RealmObject.isValid(this))
            return "Invalid object";
        StringBuilder sb = new StringBuilder();
        sb.append("User = proxy[");
        sb.append("{userId:");
        sb.append(realmGet$userId() != null ? realmGet$userId() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{profile:");
        // Only the presence of the profile is shown, never its contents, so the output does not
        // recurse into linked objects.
        sb.append(getProfile() != null ? "UserProfile" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{email:");
        sb.append(getEmail() != null ? getEmail() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{language:");
        sb.append(getLanguage() != null ? getLanguage() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{createdAt:");
        sb.append(getCreatedAt());
        sb.append("}");
        sb.append(",");
        sb.append("{phoneNumber:");
        sb.append(getPhoneNumber() != null ? getPhoneNumber() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{linkedInUrl:");
        sb.append(getLinkedInUrl() != null ? getLinkedInUrl() : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{allowCourseCreation:");
        sb.append(getAllowCourseCreation());
        sb.append("}");
        sb.append(",");
        sb.append("{subscriptionList:");
        // Each list size comes from its getter, so calling toString also creates and caches any
        // list wrapper that was not yet built.
        sb.append("RealmList<String>[").append(getSubscriptionList().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{archivedSubscriptionList:");
        sb.append("RealmList<String>[").append(getArchivedSubscriptionList().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{managerOrganizationList:");
        sb.append("RealmList<String>[").append(getManagerOrganizationList().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{editorOrganizationList:");
        sb.append("RealmList<String>[").append(getEditorOrganizationList().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{billingManagerOrganization:");
        sb.append("RealmList<String>[").append(getBillingManagerOrganization().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{agentCompaniesList:");
        sb.append("RealmList<String>[").append(getAgentCompaniesList().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{disabledSubsNotifications:");
        sb.append("RealmList<String>[").append(getDisabledSubsNotifications().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{favoritedSubscriptions:");
        sb.append("RealmList<String>[").append(getFavoritedSubscriptions().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{creatorInOrganizations:");
        sb.append("RealmList<String>[").append(getCreatorInOrganizations().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{memberOfOrganizations:");
        sb.append("RealmList<String>[").append(getMemberOfOrganizations().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{pinnedCompanyIds:");
        sb.append("RealmList<String>[").append(getPinnedCompanyIds().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{providersList:");
        sb.append("RealmList<UserProvider>[").append(getProvidersList().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{disabledNotificationsList:");
        sb.append("RealmList<UserDisabledNotification>[").append(getDisabledNotificationsList().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{anonymitySettingsList:");
        sb.append("RealmList<UserAnonymitySetting>[").append(getAnonymitySettingsList().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{editorCourses:");
        sb.append("RealmList<String>[").append(getEditorCourses().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{editorCompanies:");
        sb.append("RealmList<String>[").append(getEditorCompanies().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{features:");
        sb.append("RealmList<String>[").append(getFeatures().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{policies:");
        sb.append("RealmList<UserPolicy>[").append(getPolicies().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{editorCourseNotifications:");
        sb.append("RealmList<MivetorUserCourseNotifications>[").append(getEditorCourseNotifications().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{roles:");
        sb.append("RealmList<String>[").append(getRoles().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{purchases:");
        sb.append("RealmList<UserPurchase>[").append(getPurchases().size()).append("]");
        sb.append("}");
        sb.append(",");
        sb.append("{onboardingCourse:");
        sb.append(getOnboardingCourse() != null ? "UserOnboardingCourse" : "null");
        sb.append("}");
        sb.append(",");
        sb.append("{userMetadata:");
        sb.append(getUserMetadata() != null ? "UserMetadata" : "null");
        sb.append("}");
        sb.append("]");
        return sb.toString();
    }

    /**
     * Returns a managed User for object in realm. A live proxy already in this realm's file is
     * returned as it is, and an object already in cache gets its earlier copy. Any other object is
     * written as a new row: first its scalar and string-list columns, then its links and object
     * lists. Linked objects missing from cache are copied by the proxy class of their own type.
     */
    public static User copyOrUpdate(Realm realm, a_2 columnInfo, User object, boolean update, HashMap cache, Set flags) {
        // Frozen objects skip this shortcut and are always copied, as is any object that is not a
        // proxy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
                // A proxy bound to a realm on another thread is rejected before anything is
                // written.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same canonical path means the object already lives in this realm's file, so it
                // is returned unchanged and nothing is written.
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // The cache maps source objects to the managed copies made during this copy run, so an
        // object reached again returns its earlier copy instead of a second row.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (User) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
        User realmObject;
        if (cachedCopy != null) {
            realmObject = (User) cachedCopy;
        } else {
            // A new row is always created here; this path never looks for an existing User row to
            // update.
            Table table = realm.schema.getTable(User.class);
            // The flags set passed in by the caller goes to the OsObjectBuilder, not to the proxy.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // Only scalar and string-list columns go into the builder. Links and object lists are
            // set afterwards through the new proxy's setters and list getters.
            builder.addString(columnInfo.userIdIndex, object.realmGet$userId());
            builder.addString(columnInfo.emailIndex, object.getEmail());
            builder.addString(columnInfo.languageIndex, object.getLanguage());
            builder.addInteger(columnInfo.createdAtIndex, object.getCreatedAt());
            builder.addString(columnInfo.phoneNumberIndex, object.getPhoneNumber());
            builder.addString(columnInfo.linkedInUrlIndex, object.getLinkedInUrl());
            builder.addBoolean(columnInfo.allowCourseCreationIndex, object.getAllowCourseCreation());
            builder.addStringList(columnInfo.subscriptionListIndex, object.getSubscriptionList());
            builder.addStringList(columnInfo.archivedSubscriptionListIndex, object.getArchivedSubscriptionList());
            builder.addStringList(columnInfo.managerOrganizationListIndex, object.getManagerOrganizationList());
            builder.addStringList(columnInfo.editorOrganizationListIndex, object.getEditorOrganizationList());
            builder.addStringList(columnInfo.billingManagerOrganizationIndex, object.getBillingManagerOrganization());
            builder.addStringList(columnInfo.agentCompaniesListIndex, object.getAgentCompaniesList());
            builder.addStringList(columnInfo.disabledSubsNotificationsIndex, object.getDisabledSubsNotifications());
            builder.addStringList(columnInfo.favoritedSubscriptionsIndex, object.getFavoritedSubscriptions());
            builder.addStringList(columnInfo.creatorInOrganizationsIndex, object.getCreatorInOrganizations());
            builder.addStringList(columnInfo.memberOfOrganizationsIndex, object.getMemberOfOrganizations());
            builder.addStringList(columnInfo.pinnedCompanyIdsIndex, object.getPinnedCompanyIds());
            builder.addStringList(columnInfo.editorCoursesIndex, object.getEditorCourses());
            builder.addStringList(columnInfo.editorCompaniesIndex, object.getEditorCompanies());
            builder.addStringList(columnInfo.featuresIndex, object.getFeatures());
            builder.addStringList(columnInfo.rolesIndex, object.getRoles());
            // The builder creates the row with every column added above filled in at once.
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext rowContext = BaseRealm.objectContext.get();
            RealmSchema schema = realm.schema;
            // The context gets the new row, the User column keys, a false acceptDefaultValue and
            // an empty exclude list, which realm$injectObjectContext reads when it binds a proxy.
            rowContext.set(realm, row, schema.getColumnInfo(User.class), false, Collections.emptyList());
            h5_2 proxyObject = new h5_2();
            // Clearing the context right after construction keeps this row from leaking into a
            // later proxy built on the same thread.
            rowContext.clear();
            // The source is mapped to the new proxy before any link is copied, so if the recursion
            // reaches this same User again it gets this proxy from the lookup at the top.
            cache.put(object, proxyObject);
            // A null profile clears the link. A profile already in the cache is reused. Any other
            // profile is copied by UserProfileRealmProxy.copyOrUpdate and then linked.
            UserProfile profileObj = object.getProfile();
            if (profileObj == null) {
                proxyObject.setProfile(null);
            } else {
                UserProfile profileCopy = (UserProfile) cache.get(profileObj);
                if (profileCopy != null) {
                    proxyObject.setProfile(profileCopy);
                } else {
                    proxyObject.setProfile(UserProfileRealmProxy.copyOrUpdate(realm, (UserProfileRealmProxy.UserProfileColumnInfo) schema.getColumnInfo(UserProfile.class), profileObj, cache, flags));
                }
            }
            RealmList<UserProvider> providersListRealmList = object.getProvidersList();
            if (providersListRealmList != null) {
                RealmList<UserProvider> providersListManagedList = proxyObject.getProvidersList();
                // The fresh row's list is cleared first, then filled in source order.
                providersListManagedList.clear();
                for (int i = 0; i < providersListRealmList.size(); i++) {
                    UserProvider providersListItem = providersListRealmList.get(i);
                    // Items copied earlier in this run are reused from the cache; others are
                    // copied through d5_2.copyOrUpdate and the result is appended.
                    UserProvider managed = (UserProvider) cache.get(providersListItem);
                    if (managed != null) {
                        providersListManagedList.add(managed);
                    } else {
                        providersListManagedList.add(d5_2.copyOrUpdate(realm, (d5_2.a_2) schema.getColumnInfo(UserProvider.class), providersListItem, cache, flags));
                    }
                }
            }
            RealmList<UserDisabledNotification> disabledNotificationsListRealmList = object.getDisabledNotificationsList();
            if (disabledNotificationsListRealmList != null) {
                RealmList<UserDisabledNotification> disabledNotificationsListManagedList = proxyObject.getDisabledNotificationsList();
                disabledNotificationsListManagedList.clear();
                for (int i = 0; i < disabledNotificationsListRealmList.size(); i++) {
                    UserDisabledNotification disabledNotificationsListItem = disabledNotificationsListRealmList.get(i);
                    UserDisabledNotification managed = (UserDisabledNotification) cache.get(disabledNotificationsListItem);
                    if (managed != null) {
                        disabledNotificationsListManagedList.add(managed);
                    } else {
                        disabledNotificationsListManagedList.add(UserDisabledNotificationRealmProxy.copyOrUpdate(realm, (UserDisabledNotificationRealmProxy.UserDisabledNotificationColumnInfo) schema.getColumnInfo(UserDisabledNotification.class), disabledNotificationsListItem, cache, flags));
                    }
                }
            }
            // Copied the same way as providersList, with the items passed to n4_2.copyOrUpdate.
            RealmList<UserAnonymitySetting> anonymitySettingsListRealmList = object.getAnonymitySettingsList();
            if (anonymitySettingsListRealmList != null) {
                RealmList<UserAnonymitySetting> anonymitySettingsListManagedList = proxyObject.getAnonymitySettingsList();
                anonymitySettingsListManagedList.clear();
                for (int i = 0; i < anonymitySettingsListRealmList.size(); i++) {
                    UserAnonymitySetting anonymitySettingsListItem = anonymitySettingsListRealmList.get(i);
                    UserAnonymitySetting managed = (UserAnonymitySetting) cache.get(anonymitySettingsListItem);
                    if (managed != null) {
                        anonymitySettingsListManagedList.add(managed);
                    } else {
                        // This call and the one for policies are the only nested calls here that
                        // receive the update flag.
                        anonymitySettingsListManagedList.add(n4_2.copyOrUpdate(realm, (n4_2.a_2) schema.getColumnInfo(UserAnonymitySetting.class), anonymitySettingsListItem, update, cache, flags));
                    }
                }
            }
            // Each policy is either reused from the cache or copied by
            // UserPolicyRealmProxy.copyOrUpdate, and the result is appended in order.
            RealmList<UserPolicy> policiesRealmList = object.getPolicies();
            if (policiesRealmList != null) {
                RealmList<UserPolicy> policiesManagedList = proxyObject.getPolicies();
                policiesManagedList.clear();
                for (int i = 0; i < policiesRealmList.size(); i++) {
                    UserPolicy policiesItem = policiesRealmList.get(i);
                    UserPolicy managed = (UserPolicy) cache.get(policiesItem);
                    if (managed != null) {
                        policiesManagedList.add(managed);
                    } else {
                        policiesManagedList.add(UserPolicyRealmProxy.copyOrUpdate(realm, (UserPolicyRealmProxy.UserPolicyColumnInfo) schema.getColumnInfo(UserPolicy.class), policiesItem, update, cache, flags));
                    }
                }
            }
            RealmList<MivetorUserCourseNotifications> editorCourseNotificationsRealmList = object.getEditorCourseNotifications();
            if (editorCourseNotificationsRealmList != null) {
                RealmList<MivetorUserCourseNotifications> editorCourseNotificationsManagedList = proxyObject.getEditorCourseNotifications();
                editorCourseNotificationsManagedList.clear();
                for (int i = 0; i < editorCourseNotificationsRealmList.size(); i++) {
                    MivetorUserCourseNotifications editorCourseNotificationsItem = editorCourseNotificationsRealmList.get(i);
                    MivetorUserCourseNotifications managed = (MivetorUserCourseNotifications) cache.get(editorCourseNotificationsItem);
                    if (managed != null) {
                        editorCourseNotificationsManagedList.add(managed);
                    } else {
                        editorCourseNotificationsManagedList.add(MivetorUserCourseNotificationsRealmProxy.copyOrUpdate(realm, (MivetorUserCourseNotificationsRealmProxy.MivetorUserCourseNotificationsColumnInfo) schema.getColumnInfo(MivetorUserCourseNotifications.class), editorCourseNotificationsItem, cache, flags));
                    }
                }
            }
            // Purchases not yet in the cache are copied through f5_2.copyOrUpdate and appended in
            // source order.
            RealmList<UserPurchase> purchasesRealmList = object.getPurchases();
            if (purchasesRealmList != null) {
                RealmList<UserPurchase> purchasesManagedList = proxyObject.getPurchases();
                purchasesManagedList.clear();
                for (int i = 0; i < purchasesRealmList.size(); i++) {
                    UserPurchase purchasesItem = purchasesRealmList.get(i);
                    UserPurchase managed = (UserPurchase) cache.get(purchasesItem);
                    if (managed != null) {
                        purchasesManagedList.add(managed);
                    } else {
                        purchasesManagedList.add(f5_2.copyOrUpdate(realm, (f5_2.a_2) schema.getColumnInfo(UserPurchase.class), purchasesItem, cache, flags));
                    }
                }
            }
            // The same three-way choice as for profile: null clears the link, a cached copy is
            // reused, and anything else is copied through v4_2.copyOrUpdate.
            UserOnboardingCourse onboardingCourseObj = object.getOnboardingCourse();
            if (onboardingCourseObj == null) {
                proxyObject.setOnboardingCourse(null);
            } else {
                UserOnboardingCourse onboardingCourseCopy = (UserOnboardingCourse) cache.get(onboardingCourseObj);
                if (onboardingCourseCopy != null) {
                    proxyObject.setOnboardingCourse(onboardingCourseCopy);
                } else {
                    proxyObject.setOnboardingCourse(v4_2.copyOrUpdate(realm, (v4_2.a_2) schema.getColumnInfo(UserOnboardingCourse.class), onboardingCourseObj, cache, flags));
                }
            }
            // userMetadata follows the same rule, and uncached metadata is copied by
            // UserMetadataRealmProxy.copyOrUpdate.
            UserMetadata userMetadataObj = object.getUserMetadata();
            if (userMetadataObj == null) {
                proxyObject.setUserMetadata(null);
            } else {
                UserMetadata userMetadataCopy = (UserMetadata) cache.get(userMetadataObj);
                if (userMetadataCopy != null) {
                    proxyObject.setUserMetadata(userMetadataCopy);
                } else {
                    proxyObject.setUserMetadata(UserMetadataRealmProxy.copyOrUpdate(realm, (UserMetadataRealmProxy.UserMetadataColumnInfo) schema.getColumnInfo(UserMetadata.class), userMetadataObj, cache, flags));
                }
            }
            realmObject = proxyObject;
        }
        // Returns either the cached copy or the newly built proxy with all its links filled in.
        return realmObject;
    }

    /**
     * Writes object as a new User row and returns its object key. A live proxy already in this
     * realm's file is not written again; its own key is returned instead. Linked objects missing
     * from cache are inserted by their own proxy classes, and each gives back its key. The cache
     * here maps source objects to Long keys, not to proxies as in copyOrUpdate.
     */
    public static long insert(Realm realm, User object, HashMap cache) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // Frozen objects and objects from another realm file are written again, while a live
            // proxy of this file returns its existing key.
            if (proxy.realmGet$proxyState().realm != null && proxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return proxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        Table table = realm.schema.getTable(User.class);
        // The value read from table.l is passed as the first argument of every Table.native call
        // below.
        long tableNativePtr = table.l;
        a_2 columnInfo = (a_2) realm.schema.getColumnInfo(User.class);
        // The row is created before any value is known, and each column is then written one native
        // call at a time.
        long rowIndex = OsObject.createRow(table);
        // The key goes into the cache before any link is followed, so a cycle that comes back to
        // this object reuses the key instead of inserting again.
        cache.put(object, rowIndex);
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            // Null strings are written as explicit nulls through nativeSetNull, so each string
            // column is set one way or the other.
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        // A linked profile is inserted through UserProfileRealmProxy.insert only if the cache has
        // no key for it yet; a missing profile nullifies the link.
        UserProfile profileObj = object.getProfile();
        if (profileObj != null) {
            Long cacheCopy = (Long) cache.get(profileObj);
            if (cacheCopy == null) {
                cacheCopy = UserProfileRealmProxy.insert(realm, profileObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.profileIndex, rowIndex, cacheCopy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.profileIndex, rowIndex);
        }
        String realmGet$email = object.getEmail();
        long columnIndex = columnInfo.emailIndex;
        if (realmGet$email != null) {
            Table.nativeSetString(tableNativePtr, columnIndex, rowIndex, realmGet$email, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex, rowIndex, false);
        }
        String realmGet$language = object.getLanguage();
        long columnIndex1 = columnInfo.languageIndex;
        if (realmGet$language != null) {
            Table.nativeSetString(tableNativePtr, columnIndex1, rowIndex, realmGet$language, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex1, rowIndex, false);
        }
        // createdAt and, below, allowCourseCreation are primitives, so they are written directly
        // with no null branch.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, object.getCreatedAt(), false);
        String realmGet$phoneNumber = object.getPhoneNumber();
        long columnIndex2 = columnInfo.phoneNumberIndex;
        if (realmGet$phoneNumber != null) {
            Table.nativeSetString(tableNativePtr, columnIndex2, rowIndex, realmGet$phoneNumber, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex2, rowIndex, false);
        }
        String realmGet$linkedInUrl = object.getLinkedInUrl();
        long columnIndex3 = columnInfo.linkedInUrlIndex;
        if (realmGet$linkedInUrl != null) {
            Table.nativeSetString(tableNativePtr, columnIndex3, rowIndex, realmGet$linkedInUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnIndex3, rowIndex, false);
        }
        Table.nativeSetBoolean(tableNativePtr, columnInfo.allowCourseCreationIndex, rowIndex, object.getAllowCourseCreation(), false);
        // Each string list gets an OsList over the new row. It is cleared and then filled from the
        // source, with null items stored through addNull; a null source list leaves the column
        // empty.
        OsList subscriptionListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.subscriptionListIndex);
        subscriptionListOsList.removeAll();
        RealmList<String> subscriptionListList = object.getSubscriptionList();
        if (subscriptionListList != null) {
            for (String subscriptionListItem : subscriptionListList) {
                if (subscriptionListItem == null) {
                    subscriptionListOsList.addNull();
                } else {
                    subscriptionListOsList.addString(subscriptionListItem);
                }
            }
        }
        OsList archivedSubscriptionListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.archivedSubscriptionListIndex);
        archivedSubscriptionListOsList.removeAll();
        RealmList<String> archivedSubscriptionListList = object.getArchivedSubscriptionList();
        if (archivedSubscriptionListList != null) {
            for (String archivedSubscriptionListItem : archivedSubscriptionListList) {
                if (archivedSubscriptionListItem == null) {
                    archivedSubscriptionListOsList.addNull();
                } else {
                    archivedSubscriptionListOsList.addString(archivedSubscriptionListItem);
                }
            }
        }
        OsList managerOrganizationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.managerOrganizationListIndex);
        managerOrganizationListOsList.removeAll();
        RealmList<String> managerOrganizationListList = object.getManagerOrganizationList();
        if (managerOrganizationListList != null) {
            for (String managerOrganizationListItem : managerOrganizationListList) {
                if (managerOrganizationListItem == null) {
                    managerOrganizationListOsList.addNull();
                } else {
                    managerOrganizationListOsList.addString(managerOrganizationListItem);
                }
            }
        }
        OsList editorOrganizationListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.editorOrganizationListIndex);
        editorOrganizationListOsList.removeAll();
        RealmList<String> editorOrganizationListList = object.getEditorOrganizationList();
        if (editorOrganizationListList != null) {
            for (String editorOrganizationListItem : editorOrganizationListList) {
                if (editorOrganizationListItem == null) {
                    editorOrganizationListOsList.addNull();
                } else {
                    editorOrganizationListOsList.addString(editorOrganizationListItem);
                }
            }
        }
        OsList billingManagerOrganizationOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.billingManagerOrganizationIndex);
        billingManagerOrganizationOsList.removeAll();
        RealmList<String> billingManagerOrganizationList = object.getBillingManagerOrganization();
        if (billingManagerOrganizationList != null) {
            for (String billingManagerOrganizationItem : billingManagerOrganizationList) {
                if (billingManagerOrganizationItem == null) {
                    billingManagerOrganizationOsList.addNull();
                } else {
                    billingManagerOrganizationOsList.addString(billingManagerOrganizationItem);
                }
            }
        }
        OsList agentCompaniesListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.agentCompaniesListIndex);
        agentCompaniesListOsList.removeAll();
        RealmList<String> agentCompaniesListList = object.getAgentCompaniesList();
        if (agentCompaniesListList != null) {
            for (String agentCompaniesListItem : agentCompaniesListList) {
                if (agentCompaniesListItem == null) {
                    agentCompaniesListOsList.addNull();
                } else {
                    agentCompaniesListOsList.addString(agentCompaniesListItem);
                }
            }
        }
        OsList disabledSubsNotificationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.disabledSubsNotificationsIndex);
        disabledSubsNotificationsOsList.removeAll();
        RealmList<String> disabledSubsNotificationsList = object.getDisabledSubsNotifications();
        if (disabledSubsNotificationsList != null) {
            for (String disabledSubsNotificationsItem : disabledSubsNotificationsList) {
                if (disabledSubsNotificationsItem == null) {
                    disabledSubsNotificationsOsList.addNull();
                } else {
                    disabledSubsNotificationsOsList.addString(disabledSubsNotificationsItem);
                }
            }
        }
        OsList favoritedSubscriptionsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.favoritedSubscriptionsIndex);
        favoritedSubscriptionsOsList.removeAll();
        RealmList<String> favoritedSubscriptionsList = object.getFavoritedSubscriptions();
        if (favoritedSubscriptionsList != null) {
            for (String favoritedSubscriptionsItem : favoritedSubscriptionsList) {
                if (favoritedSubscriptionsItem == null) {
                    favoritedSubscriptionsOsList.addNull();
                } else {
                    favoritedSubscriptionsOsList.addString(favoritedSubscriptionsItem);
                }
            }
        }
        OsList creatorInOrganizationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.creatorInOrganizationsIndex);
        creatorInOrganizationsOsList.removeAll();
        RealmList<String> creatorInOrganizationsList = object.getCreatorInOrganizations();
        if (creatorInOrganizationsList != null) {
            for (String creatorInOrganizationsItem : creatorInOrganizationsList) {
                if (creatorInOrganizationsItem == null) {
                    creatorInOrganizationsOsList.addNull();
                } else {
                    creatorInOrganizationsOsList.addString(creatorInOrganizationsItem);
                }
            }
        }
        OsList memberOfOrganizationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.memberOfOrganizationsIndex);
        memberOfOrganizationsOsList.removeAll();
        RealmList<String> memberOfOrganizationsList = object.getMemberOfOrganizations();
        if (memberOfOrganizationsList != null) {
            for (String memberOfOrganizationsItem : memberOfOrganizationsList) {
                if (memberOfOrganizationsItem == null) {
                    memberOfOrganizationsOsList.addNull();
                } else {
                    memberOfOrganizationsOsList.addString(memberOfOrganizationsItem);
                }
            }
        }
        OsList pinnedCompanyIdsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.pinnedCompanyIdsIndex);
        pinnedCompanyIdsOsList.removeAll();
        RealmList<String> pinnedCompanyIdsList = object.getPinnedCompanyIds();
        if (pinnedCompanyIdsList != null) {
            for (String pinnedCompanyIdsItem : pinnedCompanyIdsList) {
                if (pinnedCompanyIdsItem == null) {
                    pinnedCompanyIdsOsList.addNull();
                } else {
                    pinnedCompanyIdsOsList.addString(pinnedCompanyIdsItem);
                }
            }
        }
        // Object lists are not cleared up front. When the sizes match, keys are set in place;
        // otherwise the list is cleared and rebuilt.
        OsList providersListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.providersListIndex);
        RealmList<UserProvider> providersListList = object.getProvidersList();
        // Same size: overwrite the links in place
        if (providersListList != null && providersListList.size() == providersListOsList.size()) {
            int objectCount = providersListList.size();
            for (int i = 0; i < objectCount; i++) {
                UserProvider providersListItem = providersListList.get(i);
                // Each item's key comes from the cache when present, otherwise from d5_2.insert,
                // and that call also records it in the cache.
                Long cacheItemIndexproviders = (Long) cache.get(providersListItem);
                if (cacheItemIndexproviders == null) {
                    cacheItemIndexproviders = d5_2.insert(realm, providersListItem, cache);
                }
                providersListOsList.setRow(i, cacheItemIndexproviders);
            }
        } else {
            // A null source list takes this branch and leaves providersList empty.
            providersListOsList.removeAll();
            if (providersListList != null) {
                for (UserProvider providersListItem : providersListList) {
                    Long cacheItemIndexproviders = (Long) cache.get(providersListItem);
                    if (cacheItemIndexproviders == null) {
                        cacheItemIndexproviders = d5_2.insert(realm, providersListItem, cache);
                    }
                    providersListOsList.addRow(cacheItemIndexproviders);
                }
            }
        }
        // Same pattern as providersList, with uncached items inserted through
        // UserDisabledNotificationRealmProxy.insert.
        OsList disabledNotificationsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.disabledNotificationsListIndex);
        RealmList<UserDisabledNotification> disabledNotificationsListList = object.getDisabledNotificationsList();
        if (disabledNotificationsListList != null && disabledNotificationsListList.size() == disabledNotificationsListOsList.size()) {
            int objectCount = disabledNotificationsListList.size();
            for (int i = 0; i < objectCount; i++) {
                UserDisabledNotification disabledNotificationsListItem = disabledNotificationsListList.get(i);
                Long cacheItemIndexdisabledNotifications = (Long) cache.get(disabledNotificationsListItem);
                if (cacheItemIndexdisabledNotifications == null) {
                    cacheItemIndexdisabledNotifications = UserDisabledNotificationRealmProxy.insert(realm, disabledNotificationsListItem, cache);
                }
                disabledNotificationsListOsList.setRow(i, cacheItemIndexdisabledNotifications);
            }
        } else {
            disabledNotificationsListOsList.removeAll();
            if (disabledNotificationsListList != null) {
                for (UserDisabledNotification disabledNotificationsListItem : disabledNotificationsListList) {
                    Long cacheItemIndexdisabledNotifications = (Long) cache.get(disabledNotificationsListItem);
                    if (cacheItemIndexdisabledNotifications == null) {
                        cacheItemIndexdisabledNotifications = UserDisabledNotificationRealmProxy.insert(realm, disabledNotificationsListItem, cache);
                    }
                    disabledNotificationsListOsList.addRow(cacheItemIndexdisabledNotifications);
                }
            }
        }
        // Anonymity settings missing from the cache are inserted through n4_2.insert before their
        // keys are linked.
        OsList anonymitySettingsListOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.anonymitySettingsListIndex);
        RealmList<UserAnonymitySetting> anonymitySettingsListList = object.getAnonymitySettingsList();
        if (anonymitySettingsListList != null && anonymitySettingsListList.size() == anonymitySettingsListOsList.size()) {
            int objectCount = anonymitySettingsListList.size();
            for (int i = 0; i < objectCount; i++) {
                UserAnonymitySetting anonymitySettingsListItem = anonymitySettingsListList.get(i);
                Long cacheItemIndexanonymitySettings = (Long) cache.get(anonymitySettingsListItem);
                if (cacheItemIndexanonymitySettings == null) {
                    cacheItemIndexanonymitySettings = n4_2.insert(realm, anonymitySettingsListItem, cache);
                }
                anonymitySettingsListOsList.setRow(i, cacheItemIndexanonymitySettings);
            }
        } else {
            anonymitySettingsListOsList.removeAll();
            if (anonymitySettingsListList != null) {
                for (UserAnonymitySetting anonymitySettingsListItem : anonymitySettingsListList) {
                    Long cacheItemIndexanonymitySettings = (Long) cache.get(anonymitySettingsListItem);
                    if (cacheItemIndexanonymitySettings == null) {
                        cacheItemIndexanonymitySettings = n4_2.insert(realm, anonymitySettingsListItem, cache);
                    }
                    anonymitySettingsListOsList.addRow(cacheItemIndexanonymitySettings);
                }
            }
        }
        // editorCourses, editorCompanies and features below follow the clear-then-append rule of
        // the earlier string lists.
        OsList editorCoursesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.editorCoursesIndex);
        editorCoursesOsList.removeAll();
        RealmList<String> editorCoursesList = object.getEditorCourses();
        if (editorCoursesList != null) {
            for (String editorCoursesItem : editorCoursesList) {
                if (editorCoursesItem == null) {
                    editorCoursesOsList.addNull();
                } else {
                    editorCoursesOsList.addString(editorCoursesItem);
                }
            }
        }
        OsList editorCompaniesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.editorCompaniesIndex);
        editorCompaniesOsList.removeAll();
        RealmList<String> editorCompaniesList = object.getEditorCompanies();
        if (editorCompaniesList != null) {
            for (String editorCompaniesItem : editorCompaniesList) {
                if (editorCompaniesItem == null) {
                    editorCompaniesOsList.addNull();
                } else {
                    editorCompaniesOsList.addString(editorCompaniesItem);
                }
            }
        }
        OsList featuresOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.featuresIndex);
        featuresOsList.removeAll();
        RealmList<String> featuresList = object.getFeatures();
        if (featuresList != null) {
            for (String featuresItem : featuresList) {
                if (featuresItem == null) {
                    featuresOsList.addNull();
                } else {
                    featuresOsList.addString(featuresItem);
                }
            }
        }
        // Uncached policies go through UserPolicyRealmProxy.insertOrUpdate, not insert; policies
        // is the only list here handled that way.
        OsList policiesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.policiesIndex);
        RealmList<UserPolicy> policiesList = object.getPolicies();
        if (policiesList != null && policiesList.size() == policiesOsList.size()) {
            int objectCount = policiesList.size();
            for (int i = 0; i < objectCount; i++) {
                UserPolicy policiesItem = policiesList.get(i);
                Long cacheItemIndexpolicies = (Long) cache.get(policiesItem);
                if (cacheItemIndexpolicies == null) {
                    cacheItemIndexpolicies = UserPolicyRealmProxy.insertOrUpdate(realm, policiesItem, cache);
                }
                policiesOsList.setRow(i, cacheItemIndexpolicies);
            }
        } else {
            policiesOsList.removeAll();
            if (policiesList != null) {
                for (UserPolicy policiesItem : policiesList) {
                    Long cacheItemIndexpolicies = (Long) cache.get(policiesItem);
                    if (cacheItemIndexpolicies == null) {
                        cacheItemIndexpolicies = UserPolicyRealmProxy.insertOrUpdate(realm, policiesItem, cache);
                    }
                    policiesOsList.addRow(cacheItemIndexpolicies);
                }
            }
        }
        // Course notifications missing from the cache are written through
        // MivetorUserCourseNotificationsRealmProxy.insert, and the key it returns is linked.
        OsList editorCourseNotificationsOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.editorCourseNotificationsIndex);
        RealmList<MivetorUserCourseNotifications> editorCourseNotificationsList = object.getEditorCourseNotifications();
        if (editorCourseNotificationsList != null && editorCourseNotificationsList.size() == editorCourseNotificationsOsList.size()) {
            int objectCount = editorCourseNotificationsList.size();
            for (int i = 0; i < objectCount; i++) {
                MivetorUserCourseNotifications editorCourseNotificationsItem = editorCourseNotificationsList.get(i);
                Long cacheItemIndexeditorCourseNotifications = (Long) cache.get(editorCourseNotificationsItem);
                if (cacheItemIndexeditorCourseNotifications == null) {
                    cacheItemIndexeditorCourseNotifications = MivetorUserCourseNotificationsRealmProxy.insert(realm, editorCourseNotificationsItem, cache);
                }
                editorCourseNotificationsOsList.setRow(i, cacheItemIndexeditorCourseNotifications);
            }
        } else {
            editorCourseNotificationsOsList.removeAll();
            if (editorCourseNotificationsList != null) {
                for (MivetorUserCourseNotifications editorCourseNotificationsItem : editorCourseNotificationsList) {
                    Long cacheItemIndexeditorCourseNotifications = (Long) cache.get(editorCourseNotificationsItem);
                    if (cacheItemIndexeditorCourseNotifications == null) {
                        cacheItemIndexeditorCourseNotifications = MivetorUserCourseNotificationsRealmProxy.insert(realm, editorCourseNotificationsItem, cache);
                    }
                    editorCourseNotificationsOsList.addRow(cacheItemIndexeditorCourseNotifications);
                }
            }
        }
        // roles is the last string list to be written, cleared first and then filled in source
        // order.
        OsList rolesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.rolesIndex);
        rolesOsList.removeAll();
        RealmList<String> rolesList = object.getRoles();
        if (rolesList != null) {
            for (String rolesItem : rolesList) {
                if (rolesItem == null) {
                    rolesOsList.addNull();
                } else {
                    rolesOsList.addString(rolesItem);
                }
            }
        }
        // Purchases without a cached key are inserted through f5_2.insert before their keys are
        // placed in the list.
        OsList purchasesOsList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.purchasesIndex);
        RealmList<UserPurchase> purchasesList = object.getPurchases();
        if (purchasesList != null && purchasesList.size() == purchasesOsList.size()) {
            int objectCount = purchasesList.size();
            for (int i = 0; i < objectCount; i++) {
                UserPurchase purchasesItem = purchasesList.get(i);
                Long cacheItemIndexpurchases = (Long) cache.get(purchasesItem);
                if (cacheItemIndexpurchases == null) {
                    cacheItemIndexpurchases = f5_2.insert(realm, purchasesItem, cache);
                }
                purchasesOsList.setRow(i, cacheItemIndexpurchases);
            }
        } else {
            purchasesOsList.removeAll();
            if (purchasesList != null) {
                for (UserPurchase purchasesItem : purchasesList) {
                    Long cacheItemIndexpurchases = (Long) cache.get(purchasesItem);
                    if (cacheItemIndexpurchases == null) {
                        cacheItemIndexpurchases = f5_2.insert(realm, purchasesItem, cache);
                    }
                    purchasesOsList.addRow(cacheItemIndexpurchases);
                }
            }
        }
        // The onboardingCourse link is set to a cached key or to the key from v4_2.insert, and it
        // is nullified when there is no course.
        UserOnboardingCourse onboardingCourseObj = object.getOnboardingCourse();
        if (onboardingCourseObj != null) {
            Long cacheCopy = (Long) cache.get(onboardingCourseObj);
            if (cacheCopy == null) {
                cacheCopy = v4_2.insert(realm, onboardingCourseObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.onboardingCourseIndex, rowIndex, cacheCopy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.onboardingCourseIndex, rowIndex);
        }
        // userMetadata is handled the same way, using UserMetadataRealmProxy.insert for objects
        // not yet in the cache.
        UserMetadata userMetadataObj = object.getUserMetadata();
        if (userMetadataObj != null) {
            Long cacheCopy = (Long) cache.get(userMetadataObj);
            if (cacheCopy == null) {
                cacheCopy = UserMetadataRealmProxy.insert(realm, userMetadataObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.userMetadataIndex, rowIndex, cacheCopy, false);
        } else {
            Table.nativeNullifyLink(tableNativePtr, columnInfo.userMetadataIndex, rowIndex);
        }
        // The returned key is the same one stored in the cache for object, so callers higher up in
        // the recursion link to this row.
        return rowIndex;
    }
}
