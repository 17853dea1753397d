/*
 * Maps the ChatChannel model onto a row of the "ChatChannel" table in a Realm database, with reads
 * and writes going straight to that row rather than to Java fields. At class load, a static schema
 * describes the eight expected properties, and createColumnInfo later resolves each property's
 * column index against the live schema. A proxy is bound to its Realm, row and column info through
 * the per-thread object context, which copyOrUpdate fills in just before constructing it and
 * clears right after. copyOrUpdate and insert write unmanaged objects into the table, matching
 * rows by the urn primary key. createDetachedCopy goes the other way, copying a managed row back
 * into a plain ChatChannel.
 */
package io.realm;

import com.mivetor.app.models.realm.ChatChannel;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

/**
 * Die erzeugte Realm-Object-Proxy-Klasse, die als Unterklasse der Kanalklasse in der zugrunde liegenden Datenbank verwendet wird.
 */
public final class ChatChannelRealmProxy extends ChatChannel implements RealmObjectProxy {

  /**
   * Schema this class expects for the ChatChannel table. It is built once in the static block
   * below and not changed afterwards.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // The 8 is the number of properties added below, and the same count is passed to
    // ChatChannelColumnInfo in createColumnInfo.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(8, "ChatChannel");
    // The flags follow Realm's order (primary key, indexed, required), so urn is the primary key
    // that copyOrUpdate and insert look rows up by.
    builder.addPersistedProperty("urn", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("lastMessage", RealmFieldType.STRING, false, false, false);
    // lastSeenAt and lastMessageAt are the only required properties, so they can never be null.
    // That is why their setters and the insert path have no null branch for them.
    builder.addPersistedProperty("lastSeenAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("lastMessageAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("lastMessageFrom", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("lastMessageFromName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("userFullName", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("userImageUrl", RealmFieldType.STRING, false, false, false);
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * Column indexes used by every getter and setter. They are set only in
   * realm$injectObjectContext.
   */
  public ChatChannelColumnInfo columnInfo;
  /**
   * Holds the Realm, the row and the construction flags for this proxy. A null value means no
   * context has been injected yet.
   */
  public ProxyState<ChatChannel> proxyState;

  /**
   * Records where each property sits in the table. The indexes are not known when the code is
   * compiled and are filled in by createColumnInfo from the schema on disk.
   */
  public static final class ChatChannelColumnInfo extends ColumnInfo {

    /**
     * Each index field holds the column position returned by addColumnDetails for the property of
     * the same name.
     */
    public long urnIndex;
    public long lastMessageIndex;
    public long lastSeenAtIndex;
    public long lastMessageAtIndex;
    public long lastMessageFromIndex;
    public long lastMessageFromNameIndex;
    public long userFullNameIndex;
    public long userImageUrlIndex;

    /**
     * maxColumnCount is the number of properties (8 here), and mutable says whether the indexes
     * may later be overwritten through copy.
     */
    public ChatChannelColumnInfo(int maxColumnCount, boolean mutable) {
      super(maxColumnCount, mutable);
    }

    /**
     * Copies all eight indexes from src to dst. Both arguments must really be
     * ChatChannelColumnInfo, otherwise the casts throw ClassCastException.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final ChatChannelColumnInfo srcInfo = (ChatChannelColumnInfo) src;
      final ChatChannelColumnInfo dstInfo = (ChatChannelColumnInfo) dst;
      dstInfo.urnIndex = srcInfo.urnIndex;
      dstInfo.lastMessageIndex = srcInfo.lastMessageIndex;
      dstInfo.lastSeenAtIndex = srcInfo.lastSeenAtIndex;
      dstInfo.lastMessageAtIndex = srcInfo.lastMessageAtIndex;
      dstInfo.lastMessageFromIndex = srcInfo.lastMessageFromIndex;
      dstInfo.lastMessageFromNameIndex = srcInfo.lastMessageFromNameIndex;
      dstInfo.userFullNameIndex = srcInfo.userFullNameIndex;
      dstInfo.userImageUrlIndex = srcInfo.userImageUrlIndex;
    }
  }

  /**
   * Expects proxyState to be present by the time this body runs. Any setter calls made before this
   * line count as construction and go through the underConstruction branch.
   */
  public ChatChannelRealmProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Takes the Realm, row, column info and flags from the per-thread object context, so the caller
   * must have filled that context before constructing the proxy.
   */
  @Override
  public final void realm$injectObjectContext() {
    // Injecting a second time would replace the row binding, so a proxy that already has a state
    // keeps it.
    if (proxyState != null) {
      return;
    }

    // The context holds whatever copyOrUpdate (or other Realm code) set just before construction.
    // The same context is cleared once the proxy exists, so it must be read now.
    final BaseRealm.RealmObjectContext LocalState =
        (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    columnInfo = (ChatChannelColumnInfo) LocalState.columnInfo;
    proxyState = new ProxyState<ChatChannel>(this);
    proxyState.realm = LocalState.realm;
    proxyState.row = LocalState.row;
    proxyState.acceptDefaultValue = LocalState.acceptDefaultValue;
    proxyState.excludeFields = LocalState.excludedFields;
  }

  /**
   * Each getter first checks that the owning Realm is still open and usable, then reads the column
   * straight from the row, so no value is cached in the object.
   */
  @SuppressWarnings("cast")
  @Override
  public final String realmGet$urn() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.urnIndex);
  }

  /**
   * The primary key can only be given when the row is created: by OsObjectBuilder in copyOrUpdate
   * or by createRowWithPrimaryKey in insert. Here, during construction, nothing is written.
   */
  @Override
  public final void realmSet$urn(String value) {
    // Once construction has finished, any attempt to change urn throws, even if the new value
    // matches the current one. The validity check runs first, so a closed Realm reports that error
    // instead.
    if (!proxyState.underConstruction) {
      proxyState.realm.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'urn' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  @Override
  public final String getLastMessage() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.lastMessageIndex);
  }

  /**
   * Pattern shared by every nullable string setter: during construction it writes through the
   * row's table by object key; afterwards it checks validity and writes through the row. A null
   * value stores a database null rather than an empty string.
   */
  @Override
  public final void setLastMessage(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        // Beim Aufbau des Objekts Schreibvorgänge ohne erlaubte Standardwerte ignorieren
        return;
      }

      // While the object is being built, the write goes to the table by object key rather than
      // through the row accessor.
      final io.realm.internal.Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.lastMessageIndex, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.lastMessageIndex, row.getObjectKey(), value);
      }
    } else {
      // After construction, writes require an open, valid Realm. Writing outside a write
      // transaction is left for Realm to reject.
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.lastMessageIndex);
      } else {
        proxyState.row.setString(columnInfo.lastMessageIndex, value);
      }
    }
  }

  /**
   * lastSeenAt is a required column, so the read always yields a number and never null.
   */
  @SuppressWarnings("cast")
  @Override
  public final long getLastSeenAt() {
    proxyState.realm.checkIfValid();
    return (long) proxyState.row.getLong(columnInfo.lastSeenAtIndex);
  }

  /**
   * Same construction rules as setLastMessage, but the column is required, so there is no null
   * branch and the long is stored as is.
   */
  @Override
  public final void setLastSeenAt(long value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        // Beim Aufbau des Objekts Schreibvorgänge ohne erlaubte Standardwerte ignorieren
        return;
      }

      final io.realm.internal.Row row = proxyState.row;
      row.getTable().setLong(columnInfo.lastSeenAtIndex, row.getObjectKey(), value);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setLong(columnInfo.lastSeenAtIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public final long getLastMessageAt() {
    proxyState.realm.checkIfValid();
    return (long) proxyState.row.getLong(columnInfo.lastMessageAtIndex);
  }

  /**
   * Same rules as setLastSeenAt, applied to the lastMessageAt column.
   */
  @Override
  public final void setLastMessageAt(long value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        // Beim Aufbau des Objekts Schreibvorgänge ohne erlaubte Standardwerte ignorieren
        return;
      }

      final io.realm.internal.Row row = proxyState.row;
      row.getTable().setLong(columnInfo.lastMessageAtIndex, row.getObjectKey(), value);
    } else {
      proxyState.realm.checkIfValid();
      proxyState.row.setLong(columnInfo.lastMessageAtIndex, value);
    }
  }

  @SuppressWarnings("cast")
  @Override
  public final String getLastMessageFrom() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.lastMessageFromIndex);
  }

  @Override
  public final void setLastMessageFrom(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        // Beim Aufbau des Objekts Schreibvorgänge ohne erlaubte Standardwerte ignorieren
        return;
      }

      final io.realm.internal.Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.lastMessageFromIndex, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.lastMessageFromIndex, row.getObjectKey(), value);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.lastMessageFromIndex);
      } else {
        proxyState.row.setString(columnInfo.lastMessageFromIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public final String getLastMessageFromName() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.lastMessageFromNameIndex);
  }

  @Override
  public final void setLastMessageFromName(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        // Beim Aufbau des Objekts Schreibvorgänge ohne erlaubte Standardwerte ignorieren
        return;
      }

      final io.realm.internal.Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.lastMessageFromNameIndex, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.lastMessageFromNameIndex, row.getObjectKey(), value);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.lastMessageFromNameIndex);
      } else {
        proxyState.row.setString(columnInfo.lastMessageFromNameIndex, value);
      }
    }
  }

  /**
   * Uses the realmGet$ accessor name, as urn does, while the other properties use plain getter
   * names. Callers here, such as copyOrUpdate and toString, call it by this name.
   */
  @SuppressWarnings("cast")
  @Override
  public final String realmGet$userFullName() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.userFullNameIndex);
  }

  /**
   * Same null and construction handling as setLastMessage, applied to the userFullName column.
   */
  @Override
  public final void realmSet$userFullName(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        // Beim Aufbau des Objekts Schreibvorgänge ohne erlaubte Standardwerte ignorieren
        return;
      }

      final io.realm.internal.Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.userFullNameIndex, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.userFullNameIndex, row.getObjectKey(), value);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.userFullNameIndex);
      } else {
        proxyState.row.setString(columnInfo.userFullNameIndex, value);
      }
    }
  }

  @SuppressWarnings("cast")
  @Override
  public final String getUserImageUrl() {
    proxyState.realm.checkIfValid();
    return proxyState.row.getString(columnInfo.userImageUrlIndex);
  }

  @Override
  public final void setUserImageUrl(String value) {
    if (proxyState.underConstruction) {
      if (!proxyState.acceptDefaultValue) {
        // Beim Aufbau des Objekts Schreibvorgänge ohne erlaubte Standardwerte ignorieren
        return;
      }

      final io.realm.internal.Row row = proxyState.row;
      if (value == null) {
        row.getTable().setNull(columnInfo.userImageUrlIndex, row.getObjectKey());
      } else {
        row.getTable().setString(columnInfo.userImageUrlIndex, row.getObjectKey(), value);
      }
    } else {
      proxyState.realm.checkIfValid();
      if (value == null) {
        proxyState.row.setNull(columnInfo.userImageUrlIndex);
      } else {
        proxyState.row.setString(columnInfo.userImageUrlIndex, value);
      }
    }
  }

  /**
   * Lets static helpers such as copyOrUpdate and insert reach the Realm and row behind any object
   * that implements RealmObjectProxy.
   */
  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Returns a managed ChatChannel for the given object. If update is true and a row with the same
   * urn exists, that row is overwritten; otherwise a new row is created. cache maps source objects
   * to the managed objects already produced in this copy, so each source is copied at most once.
   */
  @SuppressWarnings("all")
  public static ChatChannel copyOrUpdate(Realm realm,
                              ChatChannelColumnInfo columnInfo,
                              ChatChannel object, boolean update,
                              HashMap cache,
                              Set flags) {
    // Frozen objects skip this check and are always copied as new data.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().realm != null) {
        final BaseRealm otherRealm = objectProxy.realmGet$proxyState().realm;
        // Objects managed on another thread are rejected before any lookup or write.
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // An object already managed by a Realm at the same file path is returned unchanged,
        // without copying.
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return object;
        }
      }
    }
    // Per-thread context that the new proxy reads its row and column info from during
    // construction.
    BaseRealm.RealmObjectContext LocalState = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
    // A source object seen earlier in this copy returns its existing result, keeping repeated
    // references within one copy pointing at the same row.
    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
    if (cachedProxy != null) {
      return (ChatChannel) cachedProxy;
    }

    ChatChannel realmObject = null;
    // canUpdate starts as the caller's update flag and becomes false when no row with this urn
    // exists, so that case falls through to the create path.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.schema.getTable(ChatChannel.class);
      long pkColumnIndex = columnInfo.urnIndex;
      String value = object.realmGet$urn();
      long rowIndex;
      // A null urn is looked up as a null key, so at most one row can hold the null primary key.
      if (value == null) {
        rowIndex = Table.nativeFindFirstNull(table.nativeTableRefPtr, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(table.nativeTableRefPtr, pkColumnIndex, value);
      }
      // The lookup returns -1 when nothing matches, for example urn "x" with no such row. In that
      // case the object is inserted as a new row instead.
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // Binds a proxy to the row that was found, before the field values are overwritten below,
        // and records it in the cache.
        try {
          LocalState.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new ChatChannelRealmProxy();
          cache.put(object, realmObject);
        } finally {
          // The context is cleared in finally so a failed construction does not leave a stale row
          // binding for the next proxy on this thread.
          LocalState.clear();
        }
      }
    }

    // All eight values, urn included, are collected and written over the row found above in one
    // step. The proxy created above then reflects the new values.
    if (canUpdate) {
      Table table = realm.schema.getTable(ChatChannel.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.urnIndex, object.realmGet$urn());
      builder.addString(columnInfo.lastMessageIndex, object.getLastMessage());
      builder.addInteger(columnInfo.lastSeenAtIndex, object.getLastSeenAt());
      builder.addInteger(columnInfo.lastMessageAtIndex, object.getLastMessageAt());
      builder.addString(columnInfo.lastMessageFromIndex, object.getLastMessageFrom());
      builder.addString(columnInfo.lastMessageFromNameIndex, object.getLastMessageFromName());
      builder.addString(columnInfo.userFullNameIndex, object.realmGet$userFullName());
      builder.addString(columnInfo.userImageUrlIndex, object.getUserImageUrl());
      // The flags passed to OsObjectBuilder control how the existing row is updated.
      builder.updateExistingTopLevelObject();
    } else {
      // Create path: reuses a cached result if one exists; otherwise builds the row with every
      // column set at creation.
      RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
      if (cachedCopy != null) {
        realmObject = (ChatChannel) cachedCopy;
      } else {
        Table table = realm.schema.getTable(ChatChannel.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.urnIndex, object.realmGet$urn());
        builder.addString(columnInfo.lastMessageIndex, object.getLastMessage());
        builder.addInteger(columnInfo.lastSeenAtIndex, object.getLastSeenAt());
        builder.addInteger(columnInfo.lastMessageAtIndex, object.getLastMessageAt());
        builder.addString(columnInfo.lastMessageFromIndex, object.getLastMessageFrom());
        builder.addString(columnInfo.lastMessageFromNameIndex, object.getLastMessageFromName());
        builder.addString(columnInfo.userFullNameIndex, object.realmGet$userFullName());
        builder.addString(columnInfo.userImageUrlIndex, object.getUserImageUrl());

        // Die neue Zeile anlegen und den Proxy darüber im Objektkontext erzeugen
        UncheckedRow row = builder.createNewObject();
        // The new proxy is bound to the just-created row through the same per-thread context.
        // Column info is taken from the Realm's schema here rather than from the columnInfo
        // parameter.
        BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        copyContext.set(realm, row, realm.schema.getColumnInfo(ChatChannel.class), false, Collections.<String> emptyList());
        ChatChannelRealmProxy realmObjectCopy = new ChatChannelRealmProxy();
        // Cleared right after construction so that the context does not still point at this row
        // when the next proxy is built.
        copyContext.clear();
        // Caching lets later references to the same source object within this copy resolve to this
        // proxy.
        cache.put(object, realmObjectCopy);
        realmObject = realmObjectCopy;
      }
    }
    return realmObject;
  }

  /**
   * Resolves the live column index of each of the eight properties from the schema on disk. The
   * result is the mutable column info that proxies and the copy helpers read indexes from.
   */
  public static ChatChannelColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    ChatChannelColumnInfo columnInfo = new ChatChannelColumnInfo(8, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatChannel");
    // The two names passed are the Java field name and the column name in the schema; they are the
    // same for every property here.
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

  /**
   * Writes the object to the table as an insert-or-update keyed by urn, without creating a proxy,
   * and returns the row's object key. cache maps each source object to that key.
   */
  public static long insert(Realm realm, ChatChannel object, HashMap cache) {
    // An unfrozen object already managed by a Realm at the same path is not written again; its
    // existing key is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().realm != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().realm;
        if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
          return proxy.realmGet$proxyState().row.getObjectKey();
        }
      }
    }
    Table table = realm.schema.getTable(ChatChannel.class);
    long tableNativePtr = table.nativeTableRefPtr;
    ChatChannelColumnInfo columnInfo = (ChatChannelColumnInfo) realm.schema.getColumnInfo(ChatChannel.class);
    long pkColumnIndex = columnInfo.urnIndex;
    String value = object.realmGet$urn();
    long rowIndex;
    if (value == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, value);
    }
    // No row has this urn yet, so a row is created that carries only the primary key. The loop
    // below fills in the remaining columns.
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, value);
    }
    // Records the key before the fields are written, so the cache maps the source object to its
    // row.
    cache.put(object, rowIndex);
    // Every nullable string is written either as its value or as an explicit null. A row that
    // existed before therefore loses any old value when the source field is null.
    String realmGet$lastMessage = object.getLastMessage();
    if (realmGet$lastMessage != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, realmGet$lastMessage, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageIndex, rowIndex, false);
    }
    // Required long columns are written directly; an unset long on the source object is stored as
    // 0.
    Table.nativeSetLong(tableNativePtr, columnInfo.lastSeenAtIndex, rowIndex, object.getLastSeenAt(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.lastMessageAtIndex, rowIndex, object.getLastMessageAt(), false);
    String realmGet$lastMessageFrom = object.getLastMessageFrom();
    if (realmGet$lastMessageFrom != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastMessageFromIndex, rowIndex, realmGet$lastMessageFrom, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageFromIndex, rowIndex, false);
    }
    String realmGet$lastMessageFromName = object.getLastMessageFromName();
    if (realmGet$lastMessageFromName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.lastMessageFromNameIndex, rowIndex, realmGet$lastMessageFromName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.lastMessageFromNameIndex, rowIndex, false);
    }
    String realmGet$userFullName = object.realmGet$userFullName();
    if (realmGet$userFullName != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userFullNameIndex, rowIndex, realmGet$userFullName, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userFullNameIndex, rowIndex, false);
    }
    String realmGet$userImageUrl = object.getUserImageUrl();
    if (realmGet$userImageUrl != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.userImageUrlIndex, rowIndex, realmGet$userImageUrl, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.userImageUrlIndex, rowIndex, false);
    }
    // The key is that of the existing row when urn matched one, or of the newly created row
    // otherwise.
    return rowIndex;
  }

  /**
   * Builds a plain, unmanaged ChatChannel with all eight fields read from the managed row. The
   * cache stores CacheData entries so each row is copied only once per call tree.
   */
  public static ChatChannel createDetachedCopy(ChatChannel realmObject, HashMap cache) {
    ChatChannel unmanagedObject;
    // Entries are keyed by the managed object, and each holds the unmanaged copy together with the
    // depth it was filled at.
    RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData<ChatChannel>) cache.get(realmObject);
    // First visit: a new plain object is registered at depth 0 before its fields are filled.
    if (cacheData == null) {
      unmanagedObject = new ChatChannel();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
    } else {
      // A copy already made at depth 0 or less is complete and is returned as it is.
      if (cacheData.minDepth <= 0) {
        return (ChatChannel) cacheData.object;
      }
      unmanagedObject = (ChatChannel) cacheData.object;
      // An existing copy from a greater depth is reused and marked depth 0, and its fields are
      // copied again below.
      cacheData.minDepth = 0;
    }

    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;

    // Each read goes through the managed getters, so every line checks that the Realm is still
    // valid and throws if it has been closed.
    unmanagedObject.realmSet$urn(realmObject.realmGet$urn());
    unmanagedObject.setLastMessage(realmObject.getLastMessage());
    unmanagedObject.setLastSeenAt(realmObject.getLastSeenAt());
    unmanagedObject.setLastMessageAt(realmObject.getLastMessageAt());
    unmanagedObject.setLastMessageFrom(realmObject.getLastMessageFrom());
    unmanagedObject.setLastMessageFromName(realmObject.getLastMessageFromName());
    unmanagedObject.realmSet$userFullName(realmObject.realmGet$userFullName());
    unmanagedObject.setUserImageUrl(realmObject.getUserImageUrl());

    return unmanagedObject;
  }

  /**
   * For a closed Realm or a deleted row, returns "Invalid object" without reading any column.
   * Otherwise the result looks like ChatChannel =
   * proxy[{urn:u1},{lastMessage:null},{lastSeenAt:0},...].
   */
  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // String getters are called twice per field, once for the null test and once for the value,
    // and a null field is printed as the text null.
    StringBuilder stringBuilder = new StringBuilder("ChatChannel = proxy[");
    stringBuilder.append("{urn:");
    stringBuilder.append(realmGet$urn() != null ? realmGet$urn() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastMessage:");
    stringBuilder.append(getLastMessage() != null ? getLastMessage() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastSeenAt:");
    stringBuilder.append(getLastSeenAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastMessageAt:");
    stringBuilder.append(getLastMessageAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastMessageFrom:");
    stringBuilder.append(getLastMessageFrom() != null ? getLastMessageFrom() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{lastMessageFromName:");
    stringBuilder.append(getLastMessageFromName() != null ? getLastMessageFromName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userFullName:");
    stringBuilder.append(realmGet$userFullName() != null ? realmGet$userFullName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{userImageUrl:");
    // The last field closes both its own brace and the outer bracket, giving "}]" at the end of
    // the string.
    return stringBuilder.append(getUserImageUrl() != null ? getUserImageUrl() : "null").append("}]").toString();
  }

}
