/*
 * Backs the EditorChatChannel model with a row in a Realm table. Each getter and setter reads or
 * writes one column of the bound row, using the column keys held in EditorChatChannelColumnInfo. A
 * proxy is bound by realm$injectObjectContext, which takes the realm, row and column info from the
 * thread's current object context. That context therefore has to be set before the constructor
 * runs and cleared afterwards, as copyOrUpdate does. The static schema describes eight columns
 * keyed by the string urn, and createColumnInfo resolves their keys. insert, copyOrUpdate and
 * createDetachedCopy move values between plain objects and rows of that table.
 */
package io.realm;

import com.mivetor.app.models.realm.EditorChatChannel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Setters act in one of three states. After construction they write straight to the row. During
 * construction they write only when the context accepts default values, and they mark the write as
 * a default. Otherwise the value is dropped.
 */
public final class EditorChatChannelRealmProxy extends com.mivetor.app.models.realm.EditorChatChannel
    implements RealmObjectProxy {

    /**
     * Built once when the class loads; its property order is the same as the lookups in
     * createColumnInfo.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Both fields are set only by realm$injectObjectContext, and every getter and setter
     * dereferences them, so the proxy is unusable before injection.
     */
    public EditorChatChannelColumnInfo columnInfo;
    public ProxyState<com.mivetor.app.models.realm.EditorChatChannel> proxyState;

    /**
     * Holds one native column key per persisted field, filled by createColumnInfo and refreshed
     * through copy.
     */
    public static final class EditorChatChannelColumnInfo extends ColumnInfo {
        public long urnIndex;
        public long lastMessageIndex;
        public long lastSeenAtIndex;
        public long lastMessageAtIndex;
        public long lastMessageFromIndex;
        public long lastMessageFromNameIndex;
        public long userFullNameIndex;
        public long userImageUrlIndex;

        /**
         * createColumnInfo passes 8, one slot per column, and mutable true so the keys can later
         * be replaced through copy.
         */
        public EditorChatChannelColumnInfo(int initialCapacity, boolean mutable) {
            super(initialCapacity, mutable);
        }

        @Override
        public final void copy(ColumnInfo nativeColumnInfo, ColumnInfo dstColumnInfo) {
            // Both arguments are cast to this class, so column info of another model makes this
            // throw ClassCastException.
            final EditorChatChannelColumnInfo src = (EditorChatChannelColumnInfo) nativeColumnInfo;
            final EditorChatChannelColumnInfo dst = (EditorChatChannelColumnInfo) dstColumnInfo;
            // Every key must be copied here; a field added to the model but left out of this list
            // keeps its old key in dst.
            dst.urnIndex = src.urnIndex;
            dst.lastMessageIndex = src.lastMessageIndex;
            dst.lastSeenAtIndex = src.lastSeenAtIndex;
            dst.lastMessageAtIndex = src.lastMessageAtIndex;
            dst.lastMessageFromIndex = src.lastMessageFromIndex;
            dst.lastMessageFromNameIndex = src.lastMessageFromNameIndex;
            dst.userFullNameIndex = src.userFullNameIndex;
            dst.userImageUrlIndex = src.userImageUrlIndex;
        }
    }

    public EditorChatChannelRealmProxy() {
        // proxyState must already have been created by realm$injectObjectContext by the time this
        // line runs; otherwise it is null here.
        proxyState.setConstructionFinished();
    }

    // Binds this proxy to the realm, row and column info held by the current object context.
    @Override
    public final void realm$injectObjectContext() {
        // Returns at once when the proxy is already bound, so a second call cannot move it to
        // another row.
        if (proxyState != null) {
            return;
        }
        // The context is per thread and is filled by callers such as copyOrUpdate just before they
        // construct the proxy.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (EditorChatChannelColumnInfo) context.getColumnInfo();
        proxyState = new ProxyState<com.mivetor.app.models.realm.EditorChatChannel>(this);
        proxyState.setRealm$realm(context.getRealm());
        proxyState.setRow$realm(context.getRow());
        proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        proxyState.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$urn() {
        // checkIfValid throws if the realm is closed or used from another thread, so a read fails
        // before it touches the row.
        proxyState.getRealm$realm().checkIfValid();
        // urn is a nullable string column, so a stored null comes back as null.
        return (String) proxyState.getRow$realm().getString(columnInfo.urnIndex);
    }

    @Override
    public final void realmSet$urn(String value) {
        // After construction the primary key cannot change, so any call throws once the realm
        // check passes. During construction the value is ignored, because insert and
        // OsObjectBuilder create the row with its urn already set.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'urn' cannot be changed after object was created.");
        }
    }

    @Override
    public final String realmGet$lastMessage() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastMessageIndex);
    }

    @Override
    public final void realmSet$lastMessage(String value) {
        // After construction, a null becomes setNull on the row, and any other value is written as
        // the string.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastMessageIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lastMessageIndex, value);
            }
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastMessageIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastMessageIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public final long realmGet$lastMessageAt() {
        proxyState.getRealm$realm().checkIfValid();
        // lastMessageAt is a required integer column, so it never reads as null, and a row that
        // was never set holds 0.
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastMessageAtIndex);
    }

    @Override
    public final void realmSet$lastMessageAt(long value) {
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.lastMessageAtIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastMessageAtIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final String realmGet$lastMessageFrom() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastMessageFromIndex);
    }

    @Override
    public final void realmSet$lastMessageFrom(String value) {
        // Same write rules as realmSet$lastMessage, applied to the lastMessageFrom column.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastMessageFromIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lastMessageFromIndex, value);
            }
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastMessageFromIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastMessageFromIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public final long realmGet$lastSeenAt() {
        proxyState.getRealm$realm().checkIfValid();
        // lastSeenAt is read from the required integer column, so the value is always a number.
        return (long) proxyState.getRow$realm().getLong(columnInfo.lastSeenAtIndex);
    }

    @Override
    public final void realmSet$lastSeenAt(long value) {
        // Writes directly after construction; during construction it writes only as a default
        // value.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            proxyState.getRow$realm().setLong(columnInfo.lastSeenAtIndex, value);
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            row.getTable().setLong(columnInfo.lastSeenAtIndex, row.getObjectKey(), value, true);
        }
    }

    @Override
    public final String realmGet$lastMessageFromName() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.lastMessageFromNameIndex);
    }

    @Override
    public final void realmSet$lastMessageFromName(String value) {
        // Same null handling as the other string setters: a null clears the cell instead of
        // storing text.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.lastMessageFromNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.lastMessageFromNameIndex, value);
            }
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.lastMessageFromNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.lastMessageFromNameIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public final String realmGet$userFullName() {
        // Reads the nullable userFullName column; returns null when no name was stored.
        proxyState.getRealm$realm().checkIfValid();
        return (String) proxyState.getRow$realm().getString(columnInfo.userFullNameIndex);
    }

    @Override
    public final void realmSet$userFullName(String value) {
        // Same three-way rule: direct write after construction, default write during construction,
        // otherwise ignored.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userFullNameIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.userFullNameIndex, value);
            }
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userFullNameIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userFullNameIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @Override
    public final String realmGet$userImageUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.userImageUrlIndex);
    }

    @Override
    public final void realmSet$userImageUrl(String value) {
        // After construction a null is stored as a null cell in userImageUrl, not as an empty
        // string.
        if (!proxyState.isUnderConstruction()) {
            proxyState.getRealm$realm().checkIfValid();
            if (value == null) {
                proxyState.getRow$realm().setNull(columnInfo.userImageUrlIndex);
            } else {
                proxyState.getRow$realm().setString(columnInfo.userImageUrlIndex, value);
            }
        } else if (proxyState.getAcceptDefaultValue$realm()) {
            Row row = proxyState.getRow$realm();
            if (value == null) {
                row.getTable().setNull(columnInfo.userImageUrlIndex, row.getObjectKey(), true);
            } else {
                row.getTable().setString(columnInfo.userImageUrlIndex, row.getObjectKey(), value, true);
            }
        }
    }

    @SuppressWarnings("cast")
    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The flags after the type are primary key, indexed and required. urn is the primary key,
        // the two integer columns are required, and every string column is nullable. The 8 sizes
        // the builder for the eight properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(8, "EditorChatChannel");
        builder.addPersistedProperty("urn", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("lastMessage", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastSeenAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("lastMessageAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("lastMessageFrom", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("lastMessageFromName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userFullName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userImageUrl", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static EditorChatChannelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Each addColumnDetails looks up a column by name in the realm's schema for
        // EditorChatChannel and returns its key. This relies on the table holding all eight names.
        EditorChatChannelColumnInfo columnInfo = new EditorChatChannelColumnInfo(8, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("EditorChatChannel");
        columnInfo.urnIndex = columnInfo.addColumnDetails("urn", "urn", objectSchemaInfo);
        columnInfo.lastMessageIndex = columnInfo.addColumnDetails("lastMessage", "lastMessage", objectSchemaInfo);
        columnInfo.lastSeenAtIndex = columnInfo.addColumnDetails("lastSeenAt", "lastSeenAt", objectSchemaInfo);
        columnInfo.lastMessageAtIndex = columnInfo.addColumnDetails("lastMessageAt", "lastMessageAt", objectSchemaInfo);
        columnInfo.lastMessageFromIndex = columnInfo.addColumnDetails("lastMessageFrom", "lastMessageFrom", objectSchemaInfo);
        columnInfo.lastMessageFromNameIndex = columnInfo.addColumnDetails("lastMessageFromName", "lastMessageFromName", objectSchemaInfo);
        columnInfo.userFullNameIndex = columnInfo.addColumnDetails("userFullName", "userFullName", objectSchemaInfo);
        columnInfo.userImageUrlIndex = columnInfo.addColumnDetails("userImageUrl", "userImageUrl", objectSchemaInfo);
        return columnInfo;
    }

    public static long insert(Realm realm, com.mivetor.app.models.realm.EditorChatChannel defaultInstance,
            HashMap<RealmModel, Long> cache) {
        // A managed, non-frozen object that already lives in a realm with the same file path is
        // not written again; its existing object key is returned.
        if (defaultInstance instanceof RealmObjectProxy && !RealmObject.isFrozen(defaultInstance)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) defaultInstance;
            if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null
                    && realmObjectProxy.realmGet$proxyState().getRealm$realm().configuration.getPath().equals(realm.configuration.getPath())) {
                return realmObjectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
            }
        }
        Table table = realm.getTable(com.mivetor.app.models.realm.EditorChatChannel.class);
        long tableNativePtr = table.getNativePtr();
        EditorChatChannelColumnInfo columnInfo = (EditorChatChannelColumnInfo) realm.getSchema().getColumnInfo(com.mivetor.app.models.realm.EditorChatChannel.class);
        long primaryKey = columnInfo.urnIndex;
        long rowIndex = Table.NO_MATCH;
        // Looks up the row by urn, with a null search for a null key. Inserting two objects with
        // urn "a" therefore yields one row, whose fields are overwritten by the second insert.
        Object primaryKeyValue = defaultInstance.realmGet$urn();
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, primaryKey);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, primaryKey, (String)primaryKeyValue);
        }
        if (rowIndex == Table.NO_MATCH) {
            // With no match, a row is created holding only the primary key; the other columns are
            // filled by the writes below.
            rowIndex = OsObject.createRowWithPrimaryKey(table, primaryKey, primaryKeyValue);
        }
        // The source object is mapped to its row key before the fields are written, so the
        // caller's cache records the key even for a reused row.
        cache.put(defaultInstance, rowIndex);
        // Each string column is written with nativeSetString, or with nativeSetNull when the value
        // is null. The false flag marks these as explicit values rather than defaults.
        String realmGet$company = defaultInstance.realmGet$lastMessage();
        if (realmGet$company != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, realmGet$company, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, false);
        }
        // The two long fields are primitives, so they are always written, and a zero overwrites
        // any earlier value.
        Table.nativeSetLong(tableNativePtr, columnInfo.lastSeenAtIndex, rowIndex, defaultInstance.realmGet$lastSeenAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.lastMessageAtIndex, rowIndex, defaultInstance.realmGet$lastMessageAt(), false);
        String realmGet$avatarUrl = defaultInstance.realmGet$lastMessageFrom();
        if (realmGet$avatarUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageFromIndex, rowIndex, realmGet$avatarUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageFromIndex, rowIndex, false);
        }
        String realmGet$department = defaultInstance.realmGet$lastMessageFromName();
        if (realmGet$department != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.lastMessageFromNameIndex, rowIndex, realmGet$department, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageFromNameIndex, rowIndex, false);
        }
        String realmGet$userFullName = defaultInstance.realmGet$userFullName();
        if (realmGet$userFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userFullNameIndex, rowIndex, realmGet$userFullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userFullNameIndex, rowIndex, false);
        }
        String realmGet$jobTitle = defaultInstance.realmGet$userImageUrl();
        if (realmGet$jobTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userImageUrlIndex, rowIndex, realmGet$jobTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userImageUrlIndex, rowIndex, false);
        }
        // Returns the key found by the urn lookup or made by createRowWithPrimaryKey.
        return rowIndex;
    }

    public static com.mivetor.app.models.realm.EditorChatChannel createDetachedCopy(com.mivetor.app.models.realm.EditorChatChannel realmObject,
            HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // The cache maps managed objects to copies already made, with their depth. A new copy is
        // registered at depth 0 before its fields are filled. An entry at depth 0 or less is
        // returned as it is. A deeper entry is reused, set to 0 and refilled.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        com.mivetor.app.models.realm.EditorChatChannel unmanagedObject;
        if (cachedObject == null) {
            unmanagedObject = new com.mivetor.app.models.realm.EditorChatChannel();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(0, unmanagedObject));
        } else if (cachedObject.minDepth <= 0) {
            return (com.mivetor.app.models.realm.EditorChatChannel) cachedObject.object;
        } else {
            unmanagedObject = (com.mivetor.app.models.realm.EditorChatChannel) cachedObject.object;
            cachedObject.minDepth = 0;
        }
        final Realm realm$realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
        // Values are read through the managed getters, so the source's realm must be open on this
        // thread. The copy receives plain values and is bound to no row.
        unmanagedObject.realmSet$urn((String) realmObject.realmGet$urn());
        unmanagedObject.realmSet$lastMessage(realmObject.realmGet$lastMessage());
        unmanagedObject.realmSet$lastSeenAt(realmObject.realmGet$lastSeenAt());
        unmanagedObject.realmSet$lastMessageAt(realmObject.realmGet$lastMessageAt());
        unmanagedObject.realmSet$lastMessageFrom(realmObject.realmGet$lastMessageFrom());
        unmanagedObject.realmSet$lastMessageFromName(realmObject.realmGet$lastMessageFromName());
        unmanagedObject.realmSet$userFullName((String) realmObject.realmGet$userFullName());
        unmanagedObject.realmSet$userImageUrl(realmObject.realmGet$userImageUrl());

        return unmanagedObject;
    }

    public static EditorChatChannel copyOrUpdate(Realm realm,
            EditorChatChannelColumnInfo columnInfo, com.mivetor.app.models.realm.EditorChatChannel realmObject,
            boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Managed objects from a realm on another thread are rejected. One already in a realm at
        // the same path is returned unchanged, with no copy made.
        if (realmObject instanceof RealmObjectProxy && !RealmObject.isFrozen(realmObject)) {
            final BaseRealm otherRealm = ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
            if (otherRealm != null) {
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return realmObject;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
        // If this source was already handled in this call, its earlier proxy is returned, so each
        // source maps to one managed object.
        RealmObjectProxy cachedRealmObject = cache.get(realmObject);
        if (cachedRealmObject != null) {
            return (EditorChatChannel) cachedRealmObject;
        }

        EditorChatChannel realmObjectc = null;
        boolean canUpdate = update;
        // With update requested, the row is looked up by urn. A hit binds a new proxy to that row
        // through the thread's object context. A miss turns the call into a plain create.
        if (canUpdate) {
            Table table = realm.getTable(EditorChatChannel.class);
            long pkColumnIndex = columnInfo.urnIndex;
            long rowIndex = Table.NO_MATCH;
            Object primaryKeyValue = realmObject.realmGet$urn();
            if (primaryKeyValue == null) {
                rowIndex = Table.nativeFindFirstNull(table.getNativePtr(), pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(table.getNativePtr(), pkColumnIndex, (String)primaryKeyValue);
            }
            if (rowIndex != Table.NO_MATCH) {
                try {
                    objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.emptyList());
                    realmObjectc = new EditorChatChannelRealmProxy();
                    cache.put(realmObject, (RealmObjectProxy) realmObjectc);
                } finally {
                    objectContext.clear();
                }
            } else {
                canUpdate = false;
            }
        }

        if (canUpdate) {
            Table table = realm.getTable(com.mivetor.app.models.realm.EditorChatChannel.class);
            // Collects all eight values and writes them onto the row whose urn matches, replacing
            // its current values. The proxy built above already points at that row, so it reflects
            // the update.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.urnIndex, realmObject.realmGet$urn());
            builder.addString(columnInfo.lastMessageIndex, realmObject.realmGet$lastMessage());
            builder.addInteger(columnInfo.lastSeenAtIndex, realmObject.realmGet$lastSeenAt());
            builder.addInteger(columnInfo.lastMessageAtIndex, realmObject.realmGet$lastMessageAt());
            builder.addString(columnInfo.lastMessageFromIndex, realmObject.realmGet$lastMessageFrom());
            builder.addString(columnInfo.lastMessageFromNameIndex, realmObject.realmGet$lastMessageFromName());
            builder.addString(columnInfo.userFullNameIndex, realmObject.realmGet$userFullName());
            builder.addString(columnInfo.userImageUrlIndex, realmObject.realmGet$userImageUrl());
            builder.updateExistingTopLevelObject();
            return realmObjectc;
        } else {
            // Checks the cache again before creating, so a source registered by now is not
            // inserted a second time.
            RealmObjectProxy cachedRealmObjectc = cache.get(realmObject);
            if (cachedRealmObjectc != null) {
                return (EditorChatChannel) cachedRealmObjectc;
            } else {
                Table table = realm.getTable(com.mivetor.app.models.realm.EditorChatChannel.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                builder.addString(columnInfo.urnIndex, realmObject.realmGet$urn());
                builder.addString(columnInfo.lastMessageIndex, realmObject.realmGet$lastMessage());
                builder.addInteger(columnInfo.lastSeenAtIndex, realmObject.realmGet$lastSeenAt());
                builder.addInteger(columnInfo.lastMessageAtIndex, realmObject.realmGet$lastMessageAt());
                builder.addString(columnInfo.lastMessageFromIndex, realmObject.realmGet$lastMessageFrom());
                builder.addString(columnInfo.lastMessageFromNameIndex, realmObject.realmGet$lastMessageFromName());
                builder.addString(columnInfo.userFullNameIndex, realmObject.realmGet$userFullName());
                builder.addString(columnInfo.userImageUrlIndex, realmObject.realmGet$userImageUrl());

                // createNewObject inserts one row holding every collected value. The proxy is then
                // bound to that row through the context, which is cleared right after
                // construction.
                UncheckedRow uncheckedRow = builder.createNewObject();
                BaseRealm.RealmObjectContext ctx = BaseRealm.objectContext.get();
                ctx.set(realm, uncheckedRow, realm.getSchema().getColumnInfo(EditorChatChannel.class), false, Collections.emptyList());
                EditorChatChannelRealmProxy proxy = new EditorChatChannelRealmProxy();
                ctx.clear();
                cache.put(realmObject, proxy);
                return proxy;
            }
        }
    }

    @Override
    public final String toString() {
        // An object that was deleted, or whose realm is closed, prints as Invalid object instead
        // of reading its row.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Null strings print as the word null and the longs print as numbers. For example, urn "a"
        // with no last message and both times 0 starts with EditorChatChannel =
        // proxy[{urn:a},{lastMessage:null},{lastSeenAt:0},{lastMessageAt:0}.
        return new StringBuilder("EditorChatChannel = proxy[{urn:")
                .append(realmGet$urn() != null ? realmGet$urn() : "null").append("},{lastMessage:")
                .append(realmGet$lastMessage() != null ? realmGet$lastMessage() : "null").append("},{lastSeenAt:").append(realmGet$lastSeenAt()).append("},{lastMessageAt:")
                .append(realmGet$lastMessageAt()).append("},{lastMessageFrom:").append(realmGet$lastMessageFrom() != null ? realmGet$lastMessageFrom() : "null")
                .append("},{lastMessageFromName:").append(realmGet$lastMessageFromName() != null ? realmGet$lastMessageFromName() : "null").append("},{userFullName:")
                .append(realmGet$userFullName() != null ? realmGet$userFullName() : "null").append("},{userImageUrl:").append(realmGet$userImageUrl() != null ? realmGet$userImageUrl() : "null").append("}]").toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // Lets static helpers such as insert and copyOrUpdate read the realm and row that another
        // proxy is bound to.
        return proxyState;
    }
}
