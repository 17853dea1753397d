/*
 * Binds a UserOrganization to one row of its native table, sending each accessor through a
 * ProxyState that holds the realm, the row and construction flags, with column keys kept in
 * UserOrganizationColumnInfo. String and int fields map to single columns. featureFlags maps to a
 * native string list that is wrapped once and cached in featureFlagsList. whiteLabeling maps to a
 * link holding another row's object key. Setters behave one way while the proxy is under
 * construction and another afterwards, when each write checks the realm first. The state comes
 * from the thread-local object context and must be present before the constructor body runs.
 */
package io.realm;

import com.mivetor.app.models.realm.OrganizationWhiteLabeling;
import com.mivetor.app.models.realm.UserOrganization;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.Collections;
import java.util.Iterator;

public final class UserOrganizationRealmProxy extends UserOrganization implements RealmObjectProxy {

    /**
     * Built once in the static block from nine property descriptions.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    public UserOrganizationColumnInfo columnInfo;
    public ProxyState<UserOrganization> proxyState;
    /**
     * Null until getFeatureFlags first runs; later calls return this same wrapper instead of
     * building another.
     */
    public RealmList<String> featureFlagsList;



    /**
     * Each getter calls checkIfValid before reading, so a realm that can no longer be used is
     * refused. The string columns are nullable, so an unset value comes back as null.
     */
    @Override
    public final String getName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.nameIndex);
    }

    @Override
    public final String getLogoUrl() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.logoUrlIndex);
    }

    @Override
    public final String getOrganizationProduct() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.organizationProductIndex);
    }

    @Override
    public final String getOrganizationPlanId() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.organizationPlanIdIndex);
    }

    @Override
    public final String getOrganizationPlanName() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.organizationPlanNameIndex);
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final RealmList<String> getFeatureFlags() {
        this.proxyState.realm.checkIfValid();
        RealmList<String> list = this.featureFlagsList;
        if (list != null) {
            return list;
        }
        OsList osList = this.proxyState.row.getValueList(this.columnInfo.featureFlagsIndex, RealmFieldType.STRING_LIST);
        return this.featureFlagsList = new RealmList<String>(this.proxyState.realm, osList, String.class);
    }

    /**
     * The column is read as a long and cast, keeping only its low 32 bits; a stored 4294967297
     * would read as 1. Values written by setUsedLicences always fit.
     */
    @Override
    public final int getUsedLicences() {
        this.proxyState.realm.checkIfValid();
        return (int)this.proxyState.row.getLong(this.columnInfo.usedLicencesIndex);
    }

    @Override
    public final OrganizationWhiteLabeling getWhiteLabeling() {
        this.proxyState.realm.checkIfValid();
        // A null link gives null. Otherwise the linked row's key is used to fetch the
        // OrganizationWhiteLabeling, with no fields excluded.
        if (this.proxyState.row.isNullLink(this.columnInfo.whiteLabelingIndex)) {
            return null;
        }
        ProxyState<UserOrganization> proxy_state = this.proxyState;
        return (OrganizationWhiteLabeling) proxy_state.realm.get(OrganizationWhiteLabeling.class, proxy_state.row.getLink(this.columnInfo.whiteLabelingIndex), Collections.emptyList());
    }

    /**
     * The primary key can't be altered. During construction the call stores nothing; afterwards it
     * checks the realm and then always throws RealmException.
     */
    @Override
    public final void realmSet$id(String value) {
        ProxyState<UserOrganization> proxyState = this.proxyState;
        if (!proxyState.underConstruction) {
            proxyState.realm.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
        }
    }

    /**
     * Replaces the whole list. Existing entries are removed first, then each element of value is
     * appended in order, with null elements kept as null entries. A null or empty value leaves the
     * list empty.
     */
    @Override
    public final void setFeatureFlags(RealmList<String> value) {
        ProxyState<UserOrganization> proxy_state = this.proxyState;
        // During construction the call is skipped when defaults are not accepted or when
        // featureFlags is listed in excludeFields. Otherwise, unlike the scalar setters, it writes
        // through the row after checkIfValid even while under construction.
        if (proxy_state.underConstruction && !proxy_state.acceptDefaultValue) {
            return;
        }
        if (proxy_state.underConstruction && proxy_state.excludeFields.contains("featureFlags")) {
            return;
        }
        proxy_state.realm.checkIfValid();
        OsList osList = this.proxyState.row.getValueList(this.columnInfo.featureFlagsIndex, RealmFieldType.STRING_LIST);
        osList.removeAll();
        if (value != null) {
            Iterator iterator = value.iterator();
            while (iterator.hasNext()) {
                String string = (String)iterator.next();
                if (string == null) {
                    osList.addNull();
                    continue;
                }
                osList.addString(string);
            }
        }
    }

    /**
     * This is the pattern all the string setters below follow. Under construction nothing happens
     * unless default values are accepted, and then the write goes straight to the table by object
     * key. Once constructed, checkIfValid runs first and the write goes through the row. Null is
     * stored as a null cell either way.
     */
    @Override
    public final void setLogoUrl(String value) {
        ProxyState<UserOrganization> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.logoUrlIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.logoUrlIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.logoUrlIndex);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.logoUrlIndex, value);
    }

    /**
     * Same steps as setLogoUrl, applied to the name column.
     */
    @Override
    public final void setName(String value) {
        ProxyState<UserOrganization> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.nameIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.nameIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.nameIndex);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.nameIndex, value);
    }

    /**
     * Same steps as setLogoUrl, applied to the organizationPlanId column.
     */
    @Override
    public final void setOrganizationPlanId(String value) {
        ProxyState<UserOrganization> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.organizationPlanIdIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.organizationPlanIdIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.organizationPlanIdIndex);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.organizationPlanIdIndex, value);
    }

    /**
     * Same steps as setLogoUrl, applied to the organizationPlanName column.
     */
    @Override
    public final void setOrganizationPlanName(String value) {
        ProxyState<UserOrganization> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.organizationPlanNameIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.organizationPlanNameIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.organizationPlanNameIndex);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.organizationPlanNameIndex, value);
    }

    /**
     * Same steps as setLogoUrl, applied to the organizationProduct column.
     */
    @Override
    public final void setOrganizationProduct(String value) {
        ProxyState<UserOrganization> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.organizationProductIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.organizationProductIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.organizationProductIndex);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.organizationProductIndex, value);
    }

    /**
     * The int column has no null branch. The value is widened to long for storage, so every int
     * reads back unchanged through getUsedLicences.
     */
    @Override
    public final void setUsedLicences(int value) {
        ProxyState<UserOrganization> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            row.getTable().setLong(this.columnInfo.usedLicencesIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        this.proxyState.row.setLong(this.columnInfo.usedLicencesIndex, value);
    }

    /**
     * Points the whiteLabeling link at value's row, or clears the link when value is null.
     */
    @Override
    public final void setWhiteLabeling(OrganizationWhiteLabeling value) {
        ProxyState<UserOrganization> proxy_state = this.proxyState;
        BaseRealm baseRealm = proxy_state.realm;
        Realm realm = (Realm)baseRealm;
        if (proxy_state.underConstruction) {
            if (!proxy_state.acceptDefaultValue) {
                return;
            }
            // During construction an excluded whiteLabeling is skipped. An unmanaged value is
            // first copied into this realm with copyToRealm, so it has a row whose key the link
            // can hold.
            if (proxy_state.excludeFields.contains("whiteLabeling")) {
                return;
            }
            if (value != null && !RealmObject.isManaged(value)) {
                value = realm.copyToRealm(value);
            }
            ProxyState<UserOrganization> proxy_state2 = this.proxyState;
            Row row = proxy_state2.row;
            if (value == null) {
                row.nullifyLink(this.columnInfo.whiteLabelingIndex);
                return;
            }
            // checkValidObject runs on value before its row key is read and stored in the link.
            proxy_state2.checkValidObject(value);
            row.getTable().setLink(this.columnInfo.whiteLabelingIndex, row.getObjectKey(), ((RealmObjectProxy)value).realmGet$proxyState().row.getObjectKey());
            return;
        }
        // After construction no copyToRealm happens, so value is passed to checkValidObject
        // exactly as given.
        baseRealm.checkIfValid();
        if (value == null) {
            this.proxyState.row.nullifyLink(this.columnInfo.whiteLabelingIndex);
            return;
        }
        this.proxyState.checkValidObject(value);
        this.proxyState.row.setLink(this.columnInfo.whiteLabelingIndex, ((RealmObjectProxy)value).realmGet$proxyState().row.getObjectKey());
    }

    /**
     * Prints every field in declaration order as {name:value} pairs. featureFlags shows only its
     * size, e.g. RealmList<String>[2], and whiteLabeling shows only OrganizationWhiteLabeling or
     * null. Reading featureFlags here also fills the featureFlagsList cache.
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("UserOrganization = proxy[{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(this.realmGet$id() != null ? this.realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("name");
        stringBuilder.append(":");
        stringBuilder.append(this.getName() != null ? this.getName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("logoUrl");
        stringBuilder.append(":");
        stringBuilder.append(this.getLogoUrl() != null ? this.getLogoUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("usedLicences");
        stringBuilder.append(":");
        stringBuilder.append(this.getUsedLicences());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("organizationProduct");
        stringBuilder.append(":");
        stringBuilder.append(this.getOrganizationProduct() != null ? this.getOrganizationProduct() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("organizationPlanId");
        stringBuilder.append(":");
        stringBuilder.append(this.getOrganizationPlanId() != null ? this.getOrganizationPlanId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("organizationPlanName");
        stringBuilder.append(":");
        stringBuilder.append(this.getOrganizationPlanName() != null ? this.getOrganizationPlanName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("featureFlags");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<String>[");
        stringBuilder.append(this.getFeatureFlags().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("whiteLabeling");
        stringBuilder.append(":");
        stringBuilder.append(this.getWhiteLabeling() != null ? "OrganizationWhiteLabeling" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * proxyState must already be set when this body runs, since it is dereferenced to mark
     * construction finished.
     */
    public UserOrganizationRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and excluded fields from the
     * thread-local context. The early return keeps an injected proxy bound to its first row.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        this.columnInfo = (UserOrganizationColumnInfo)context.columnInfo;
        ProxyState<UserOrganization> proxyState = new ProxyState<UserOrganization>(this);
        this.proxyState = proxyState;
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    /**
     * Reads the primary key after checkIfValid; the column is not marked required, so null is
     * possible.
     */
    @Override
    public final String realmGet$id() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.idIndex);
    }

    static {
        // Sized for nine properties, matching the calls below: seven scalar columns, one string
        // value list and one link to the OrganizationWhiteLabeling class. id is the only property
        // flagged as primary key. usedLicences, an int, is the only scalar with its last flag set.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(9, "UserOrganization");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.addPersistedProperty("id", realmFieldType, true, false, false);
        builder.addPersistedProperty("name", realmFieldType, false, false, false);
        builder.addPersistedProperty("logoUrl", realmFieldType, false, false, false);
        builder.addPersistedProperty("usedLicences", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("organizationProduct", realmFieldType, false, false, false);
        builder.addPersistedProperty("organizationPlanId", realmFieldType, false, false, false);
        builder.addPersistedProperty("organizationPlanName", realmFieldType, false, false, false);
        builder.addPersistedValueListProperty("featureFlags", RealmFieldType.STRING_LIST);
        builder.addPersistedLinkProperty("whiteLabeling", RealmFieldType.OBJECT, "OrganizationWhiteLabeling");
        schemaInfo = builder.build();
    }

    /**
     * Holds one column key per persisted property, nine in all. copy moves each key from src to
     * dst, so a new property needs both a field here and a line in copy.
     */
    public static final class UserOrganizationColumnInfo
    extends ColumnInfo {
        public long idIndex;
        public long nameIndex;
        public long logoUrlIndex;
        public long usedLicencesIndex;
        public long organizationProductIndex;
        public long organizationPlanIdIndex;
        public long organizationPlanNameIndex;
        public long featureFlagsIndex;
        public long whiteLabelingIndex;

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            UserOrganizationColumnInfo src2 = (UserOrganizationColumnInfo)src;
            UserOrganizationColumnInfo dst2 = (UserOrganizationColumnInfo)dst;
            dst2.idIndex = src2.idIndex;
            dst2.nameIndex = src2.nameIndex;
            dst2.logoUrlIndex = src2.logoUrlIndex;
            dst2.usedLicencesIndex = src2.usedLicencesIndex;
            dst2.organizationProductIndex = src2.organizationProductIndex;
            dst2.organizationPlanIdIndex = src2.organizationPlanIdIndex;
            dst2.organizationPlanNameIndex = src2.organizationPlanNameIndex;
            dst2.featureFlagsIndex = src2.featureFlagsIndex;
            dst2.whiteLabelingIndex = src2.whiteLabelingIndex;
        }

        public UserOrganizationColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }

}
