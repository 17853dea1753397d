/*
 * Maps a Payload model onto one row of the "Payload" table in a Realm database. Getters and
 * setters read and write that row through proxyState and the column keys held in columnInfo.
 * Static helpers build the expected schema of nine columns (eight nullable strings and one
 * required integer) and resolve those names to column keys. They also move data both ways:
 * copyOrUpdate and insert write a plain Payload into a new row, and createDetachedCopy reads a
 * managed one back into a plain Payload. realm$injectObjectContext must run before any accessor,
 * because it fills columnInfo and proxyState from the per-thread object context that copyOrUpdate
 * sets just before constructing a proxy and clears right after.
 */
package io.realm;

import com.mivetor.app.models.notifications.Payload;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Realm proxy for {@link Payload} that reads and writes its fields through a table row.
 */
public final class PayloadRealmProxy extends Payload
    implements RealmObjectProxy  {
    /**
     * Built once when the class loads, by createExpectedObjectSchemaInfo; it describes the table
     * shape this class expects the database to hold.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo = createExpectedObjectSchemaInfo();

    /**
     * Holds one column key per persisted field, filled by createColumnInfo from the live schema;
     * each getter and setter passes its matching key to the row.
     */
    public static final class PayloadColumnInfo extends ColumnInfo {

        /**
         * Each key stays at its default of zero until createColumnInfo or copy assigns it.
         */
        public long urnIndex;
        public long notSeenCountIndex;
        public long userIdMentionIndex;
        public long companyIdIndex;
        public long courseIdIndex;
        public long chapterIdIndex;
        public long actionIdIndex;
        public long userIdIndex;
        public long userIdLikedIndex;

        /**
         * capacity is the number of columns to be registered, nine in createColumnInfo, and
         * mutable is true there so addColumnDetails can add them.
         */
        public PayloadColumnInfo(int capacity, boolean mutable) {
            super(capacity, mutable);
        }

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            // Both arguments must really be PayloadColumnInfo, or these casts throw
            // ClassCastException; every key is copied, so dst ends up pointing at the same nine
            // columns as src.
            final PayloadColumnInfo srcInfo = (PayloadColumnInfo) src;
            final PayloadColumnInfo dstInfo = (PayloadColumnInfo) dst;
            dstInfo.urnIndex = srcInfo.urnIndex;
            dstInfo.notSeenCountIndex = srcInfo.notSeenCountIndex;
            dstInfo.userIdMentionIndex = srcInfo.userIdMentionIndex;
            dstInfo.companyIdIndex = srcInfo.companyIdIndex;
            dstInfo.courseIdIndex = srcInfo.courseIdIndex;
            dstInfo.chapterIdIndex = srcInfo.chapterIdIndex;
            dstInfo.actionIdIndex = srcInfo.actionIdIndex;
            dstInfo.userIdIndex = srcInfo.userIdIndex;
            dstInfo.userIdLikedIndex = srcInfo.userIdLikedIndex;
        }
    }

    /**
     * Null until realm$injectObjectContext copies it from the thread's object context; the
     * accessors dereference it without a check.
     */
    public PayloadColumnInfo columnInfo;
    /**
     * Binds this proxy to its database instance and row, and carries the under-construction and
     * default-value flags that the setters consult.
     */
    public ProxyState<Payload> proxyState;

    public PayloadRealmProxy() {
        // Setter calls made before this line take the under-construction branch; after it, they
        // take the checked write path.
        proxyState.setConstructionFinished();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early if already bound, so a second call cannot rebind the proxy to whatever row
        // the thread context holds at that moment.
        if (proxyState != null) {
            return;
        }
        // Reads the per-thread context, which copyOrUpdate fills with the realm, new row and
        // column info right before it calls the constructor; without that, these fields would come
        // from a stale or empty context.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        columnInfo = (PayloadColumnInfo) context.columnInfo;
        proxyState = new ProxyState<>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        // acceptDefaultValue decides whether setter calls made during construction reach the row;
        // copyOrUpdate sets it to false.
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$urn() {
        // checkIfValid throws if this database instance can no longer be used; it then reads the
        // string cell, and a null cell comes back as null.
        proxyState.realm.checkIfValid();
        return proxyState.row.getString(columnInfo.urnIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final int realmGet$notSeenCount() {
        proxyState.realm.checkIfValid();
        // The column holds a 64-bit integer and the cast keeps only the low 32 bits; for example,
        // a stored 4294967297 (2^32 + 1) reads back as 1.
        return (int) proxyState.row.getLong(columnInfo.notSeenCountIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$userIdMention() {
        proxyState.realm.checkIfValid();
        // Same checked read as realmGet$urn, on the userIdMention column.
        return proxyState.row.getString(columnInfo.userIdMentionIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$companyId() {
        proxyState.realm.checkIfValid();
        // Same checked read, on the companyId column; null is possible because the column is
        // nullable.
        return proxyState.row.getString(columnInfo.companyIdIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$courseId() {
        proxyState.realm.checkIfValid();
        // Same checked read, on the courseId column.
        return proxyState.row.getString(columnInfo.courseIdIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$chapterId() {
        proxyState.realm.checkIfValid();
        // Same checked read, on the chapterId column.
        return proxyState.row.getString(columnInfo.chapterIdIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$actionId() {
        proxyState.realm.checkIfValid();
        // Same checked read, on the actionId column.
        return proxyState.row.getString(columnInfo.actionIdIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$userId() {
        proxyState.realm.checkIfValid();
        // Same checked read, on the userId column.
        return proxyState.row.getString(columnInfo.userIdIndex);
    }

    @SuppressWarnings("cast")
    @Override
    public final String realmGet$userIdLiked() {
        proxyState.realm.checkIfValid();
        // Same checked read, on the userIdLiked column.
        return proxyState.row.getString(columnInfo.userIdLikedIndex);
    }

    @Override
    public final void realmSet$urn(String value) {
        // While the proxy is being built, a write happens only if acceptDefaultValue is true, and
        // it goes straight to the table by object key with no validity check. Otherwise the value
        // is dropped, so setter calls made during construction cannot overwrite the values the
        // builder in copyOrUpdate already stored.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.urnIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.urnIndex, row.getObjectKey(), value);
            }
            return;
        }
        // After construction every write is checked first; null becomes a null cell, which the
        // nullable string column allows.
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.urnIndex);
        } else {
            proxyState.row.setString(columnInfo.urnIndex, value);
        }
    }

    @Override
    public final void realmSet$notSeenCount(int value) {
        // Follows the same two paths as realmSet$urn; there is no null branch because an int
        // cannot be null and the column is required.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            row.getTable().setLong(columnInfo.notSeenCountIndex, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            // The int widens to long for the 64-bit column, so any int value is stored exactly.
            proxyState.row.setLong(columnInfo.notSeenCountIndex, value);
        }
    }

    @Override
    public final void realmSet$userIdMention(String value) {
        // Same construction rule as realmSet$urn, on the userIdMention column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdMentionIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.userIdMentionIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.userIdMentionIndex);
        } else {
            proxyState.row.setString(columnInfo.userIdMentionIndex, value);
        }
    }

    @Override
    public final void realmSet$companyId(String value) {
        // Same construction rule, on the companyId column; null is written as a null cell on both
        // paths.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.companyIdIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.companyIdIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.companyIdIndex);
        } else {
            proxyState.row.setString(columnInfo.companyIdIndex, value);
        }
    }

    @Override
    public final void realmSet$courseId(String value) {
        // Same construction rule, on the courseId column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.courseIdIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.courseIdIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.courseIdIndex);
        } else {
            proxyState.row.setString(columnInfo.courseIdIndex, value);
        }
    }

    @Override
    public final void realmSet$chapterId(String value) {
        // Same construction rule, on the chapterId column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.chapterIdIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.chapterIdIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.chapterIdIndex);
        } else {
            proxyState.row.setString(columnInfo.chapterIdIndex, value);
        }
    }

    @Override
    public final void realmSet$actionId(String value) {
        // Same construction rule, on the actionId column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.actionIdIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.actionIdIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.actionIdIndex);
        } else {
            proxyState.row.setString(columnInfo.actionIdIndex, value);
        }
    }

    @Override
    public final void realmSet$userId(String value) {
        // Same construction rule, on the userId column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.userIdIndex, row.getObjectKey(), value);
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
    public final void realmSet$userIdLiked(String value) {
        // Same construction rule, on the userIdLiked column.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(columnInfo.userIdLikedIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.userIdLikedIndex, row.getObjectKey(), value);
            }
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            proxyState.row.setNull(columnInfo.userIdLikedIndex);
        } else {
            proxyState.row.setString(columnInfo.userIdLikedIndex, value);
        }
    }

    @Override
    @SuppressWarnings("ArrayToString")
    public final String toString() {
        // A deleted row or closed instance returns this fixed text instead of reading fields and
        // throwing.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Renders each field as {name:value}, comma-separated inside "Payload = proxy[...]", with
        // "null" for null strings. For example, urn "a" and count 3 start as "Payload =
        // proxy[{urn:a},{notSeenCount:3},...". Each non-null string getter is called twice.
        StringBuilder stringBuilder = new StringBuilder("Payload = proxy[");
        stringBuilder.append("{urn:");
        stringBuilder.append(realmGet$urn() != null ? realmGet$urn() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{notSeenCount:");
        stringBuilder.append(realmGet$notSeenCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userIdMention:");
        stringBuilder.append(realmGet$userIdMention() != null ? realmGet$userIdMention() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{companyId:");
        stringBuilder.append(realmGet$companyId() != null ? realmGet$companyId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{courseId:");
        stringBuilder.append(realmGet$courseId() != null ? realmGet$courseId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chapterId:");
        stringBuilder.append(realmGet$chapterId() != null ? realmGet$chapterId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionId:");
        stringBuilder.append(realmGet$actionId() != null ? realmGet$actionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userIdLiked:");
        stringBuilder.append(realmGet$userIdLiked() != null ? realmGet$userIdLiked() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        // Exposes the binding so the static helpers can tell which database instance and row an
        // object belongs to.
        return proxyState;
    }

    @Override
    public final int hashCode() {
        // The hash combines only the file path, table name and object key, so it stays fixed while
        // field values change.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into an int by XOR of its high and low halves; key 5 gives 5, and
        // key 4294967296 (2^32) gives 1.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));

        return result;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        // Requires this exact class, so a plain Payload with the same values is never equal to a
        // proxy.
        if (PayloadRealmProxy.class != o.getClass()) return false;

        PayloadRealmProxy aPayload = (PayloadRealmProxy)o;

        String path = proxyState.realm.configuration.canonicalPath;
        String otherPath = aPayload.proxyState.realm.configuration.canonicalPath;
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        // A frozen snapshot and a live object on the same row are unequal, because they differ in
        // frozen state.
        if (proxyState.realm.isFrozen() != aPayload.proxyState.realm.isFrozen()) return false;

        // Proxies must also see the same database version; hashCode ignores both frozen state and
        // version, so equal hashes do not imply equality.
        if (!proxyState.realm.sharedRealm.getVersionID().equals(aPayload.proxyState.realm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aPayload.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Equality finally comes down to the same row key in the same table of the same file, not
        // to field values.
        if (proxyState.row.getObjectKey() != aPayload.proxyState.row.getObjectKey()) return false;

        return true;
    }

    private static OsObjectSchemaInfo createExpectedObjectSchemaInfo() {
        // The builder capacity of 9 matches the nine properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(9,
            "Payload");
        builder.addPersistedProperty("urn", RealmFieldType.STRING, false, false, false);
        // No column is a primary key or indexed; notSeenCount is the only one marked required, and
        // every string column accepts null.
        builder.addPersistedProperty("notSeenCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("userIdMention", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("companyId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("courseId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("chapterId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("actionId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userId", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userIdLiked", RealmFieldType.STRING, false, false, false);
        return builder.build();
    }

    public static PayloadColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // Capacity 9 and mutable true let the nine addColumnDetails calls register their columns.
        final PayloadColumnInfo columnInfo = new PayloadColumnInfo(9, true);
        final OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("Payload");
        // Each field name is passed both as the Java field name and as the column name, which are
        // identical here; the returned key is what the accessors use.
        columnInfo.urnIndex = columnInfo.addColumnDetails("urn", "urn", objectSchemaInfo);
        columnInfo.notSeenCountIndex = columnInfo.addColumnDetails("notSeenCount", "notSeenCount", objectSchemaInfo);
        columnInfo.userIdMentionIndex = columnInfo.addColumnDetails("userIdMention", "userIdMention", objectSchemaInfo);
        columnInfo.companyIdIndex = columnInfo.addColumnDetails("companyId", "companyId", objectSchemaInfo);
        columnInfo.courseIdIndex = columnInfo.addColumnDetails("courseId", "courseId", objectSchemaInfo);
        columnInfo.chapterIdIndex = columnInfo.addColumnDetails("chapterId", "chapterId", objectSchemaInfo);
        columnInfo.actionIdIndex = columnInfo.addColumnDetails("actionId", "actionId", objectSchemaInfo);
        columnInfo.userIdIndex = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
        columnInfo.userIdLikedIndex = columnInfo.addColumnDetails("userIdLiked", "userIdLiked", objectSchemaInfo);
        return columnInfo;
    }

    public static Payload copyOrUpdate(Realm realm, PayloadColumnInfo columnInfo, Payload object, HashMap<RealmModel,RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // Only an unfrozen proxy takes this branch: one from another thread is rejected, and one
        // already stored in this same file is returned unchanged with no copy.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            final RealmObjectProxy realmObject = (RealmObjectProxy) object;
            if (realmObject.realmGet$proxyState().realm != null) {
                final BaseRealm otherRealm = realmObject.realmGet$proxyState().realm;
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other" +
                            " threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext threadContext = BaseRealm.objectContext.get();
        // cache maps each source object to the proxy already made for it during this call, so a
        // source met twice yields one row rather than two.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Payload) cachedRealmObject;
        }
        RealmObjectProxy cachedCopy = cache.get(object);
        Payload realmObject;
        if (cachedCopy != null) {
            realmObject = (Payload) cachedCopy;
        } else {
            // The builder collects all nine values and writes them together in createNewObject;
            // flags are handed to it unchanged.
            Table table = realm.schema.getTable(Payload.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            // Add all non-"object reference" fields
            builder.addString(columnInfo.urnIndex, object.realmGet$urn());
            builder.addInteger(columnInfo.notSeenCountIndex, object.realmGet$notSeenCount());
            builder.addString(columnInfo.userIdMentionIndex, object.realmGet$userIdMention());
            builder.addString(columnInfo.companyIdIndex, object.realmGet$companyId());
            builder.addString(columnInfo.courseIdIndex, object.realmGet$courseId());
            builder.addString(columnInfo.chapterIdIndex, object.realmGet$chapterId());
            builder.addString(columnInfo.actionIdIndex, object.realmGet$actionId());
            builder.addString(columnInfo.userIdIndex, object.realmGet$userId());
            builder.addString(columnInfo.userIdLikedIndex, object.realmGet$userIdLiked());

            // Create the underlying object and cache it
            UncheckedRow row = builder.createNewObject();
            // The context supplies what realm$injectObjectContext reads during the constructor;
            // acceptDefaultValue is false, so setter calls made while the proxy is being built
            // leave the stored values alone.
            BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
            objectContext.set(realm, row, realm.schema.getColumnInfo(Payload.class), false, Collections.<String>emptyList());
            realmObject = new PayloadRealmProxy();
            // Clearing right after construction stops a later proxy built on this thread from
            // picking up this row.
            objectContext.clear();
            // Records the copy so later lookups for the same source, in this call or a nested one,
            // return it.
            cache.put(object, (RealmObjectProxy) realmObject);
        }
        return realmObject;
    }

    public static long insert(Realm realm, Payload object, HashMap<RealmModel,Long> cache) {
        // An unfrozen proxy already in this file returns its existing key without any write;
        // unlike copyOrUpdate, there is no thread check here and no proxy is built.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy objectProxy = (RealmObjectProxy)object;
            if (objectProxy.realmGet$proxyState().realm != null && objectProxy.realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return objectProxy.realmGet$proxyState().row.getObjectKey();
            }
        }
        // Writes go through the table's native handle and the column keys read from the schema,
        // bypassing proxies and their validity checks.
        Table table = realm.schema.getTable(Payload.class);
        long tableNativePtr = table.nativeTableRefPtr;
        PayloadColumnInfo columnInfo = (PayloadColumnInfo) realm.schema.getColumnInfo(Payload.class);
        // Creates an empty row whose key is both stored in cache and returned to the caller.
        long rowIndex = OsObject.createRow(table);
        // The cache entry is recorded before the fields are written; this method only adds to the
        // cache and never reads from it.
        cache.put(object, rowIndex);
        // Each string goes to nativeSetNull when null and to nativeSetString otherwise; the int
        // below is written unconditionally.
        String realmGet$urn = object.realmGet$urn();
        if (realmGet$urn != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.urnIndex, rowIndex, realmGet$urn, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.urnIndex, rowIndex, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.notSeenCountIndex, rowIndex, object.realmGet$notSeenCount(), false);
        String realmGet$userIdMention = object.realmGet$userIdMention();
        if (realmGet$userIdMention != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdMentionIndex, rowIndex, realmGet$userIdMention, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdMentionIndex, rowIndex, false);
        }
        String realmGet$companyId = object.realmGet$companyId();
        if (realmGet$companyId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.companyIdIndex, rowIndex, realmGet$companyId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.companyIdIndex, rowIndex, false);
        }
        String realmGet$courseId = object.realmGet$courseId();
        if (realmGet$courseId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.courseIdIndex, rowIndex, realmGet$courseId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.courseIdIndex, rowIndex, false);
        }
        String realmGet$chapterId = object.realmGet$chapterId();
        if (realmGet$chapterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.chapterIdIndex, rowIndex, realmGet$chapterId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.chapterIdIndex, rowIndex, false);
        }
        String realmGet$actionId = object.realmGet$actionId();
        if (realmGet$actionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.actionIdIndex, rowIndex, realmGet$actionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.actionIdIndex, rowIndex, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdIndex, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdIndex, rowIndex, false);
        }
        String realmGet$userIdLiked = object.realmGet$userIdLiked();
        if (realmGet$userIdLiked != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.userIdLikedIndex, rowIndex, realmGet$userIdLiked, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.userIdLikedIndex, rowIndex, false);
        }
        // Returns the new row's key; every one of the nine columns has been written by this point.
        return rowIndex;
    }

    public static Payload createDetachedCopy(Payload realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // A null input returns null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its plain copy and the smallest depth at which it
        // was met. For example, if an object is first met at depth 2 and later at 1, the same copy
        // is refilled and minDepth drops to 1; if it is met again at depth 3, the copy is returned
        // as is.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        Payload unmanagedObject;
        if (cachedObject == null) {
            // The copy is stored before its fields are filled, so a lookup made during filling
            // finds the same object.
            unmanagedObject = new Payload();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            // Reuse cached object or recreate it because it was encountered at a lower depth.
            if (currentDepth >= cachedObject.minDepth) {
                return (Payload) cachedObject.object;
            } else {
                unmanagedObject = (Payload) cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        }
        Realm objectRealm = (Realm) ((RealmObjectProxy)realmObject).realmGet$proxyState().realm;
        // Deep copy of urn
        unmanagedObject.realmSet$urn(realmObject.realmGet$urn());
        // Deep copy of notSeenCount
        unmanagedObject.realmSet$notSeenCount(realmObject.realmGet$notSeenCount());
        // Deep copy of userIdMention
        unmanagedObject.realmSet$userIdMention(realmObject.realmGet$userIdMention());
        // Deep copy of companyId
        unmanagedObject.realmSet$companyId(realmObject.realmGet$companyId());
        // Deep copy of courseId
        unmanagedObject.realmSet$courseId(realmObject.realmGet$courseId());
        // Deep copy of chapterId
        unmanagedObject.realmSet$chapterId(realmObject.realmGet$chapterId());
        // Deep copy of actionId
        unmanagedObject.realmSet$actionId(realmObject.realmGet$actionId());
        // Deep copy of userId
        unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
        // Deep copy of userIdLiked
        unmanagedObject.realmSet$userIdLiked(realmObject.realmGet$userIdLiked());

        // Returns the plain copy, now holding the same nine values the managed row held when it
        // was read.
        return unmanagedObject;
    }
}
