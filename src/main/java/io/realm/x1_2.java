/*
 * Maps a ChatQueryTimestamp model, with a string urn and a long timestamp, onto a Realm table row.
 * The static block registers the two-column schema, and createColumnInfo resolves the column keys
 * into an a_2 holder. copyOrUpdate and insert look rows up by urn before writing the timestamp.
 * Each instance reads and writes through the ProxyState in b and the column keys in a;
 * realm$injectObjectContext fills both from a thread-local context that the static methods set
 * before they construct a proxy. equals and hashCode identify a proxy by Realm path, table name
 * and row key.
 */
package io.realm;

import com.mivetor.app.models.realm.ChatQueryTimestamp;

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

public final class x1_2 extends ChatQueryTimestamp
    implements RealmObjectProxy {

  public static final OsObjectSchemaInfo c;
  public x1_2.a_2 a;
  public ProxyState<ChatQueryTimestamp> b;

  static {
    // The schema is built once when the class loads. Its property names must match the ones
    // createColumnInfo looks up, because column keys are resolved by name.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "ChatQueryTimestamp");
    builder.b("urn", RealmFieldType.STRING, true, false, false);
    builder.b("timestamp", RealmFieldType.INTEGER, false, false, true);
    c = builder.d();
  }

  // Copies the object into the Realm; with update set, an existing row with the same urn is overwritten.
  public static ChatQueryTimestamp copyOrUpdate(Realm realm, x1_2.a_2 columnInfo, ChatQueryTimestamp object, boolean update,
      HashMap cache, Set flags) {
    // An unfrozen proxy already managed by a Realm with the same path is returned as it is. A
    // Realm whose m differs is rejected, which the message reports as another thread.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().e != null) {
        BaseRealm otherRealm = proxy.realmGet$proxyState().e;
        if (otherRealm.m != realm.m) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.n.c.equals(realm.n.c)) {
          return object;
        }
      }
    }
    ThreadLocal objectContext = BaseRealm.s;
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
    // The cache maps each source object to its copy, so an object reached twice in one copy pass
    // yields the same proxy.
    RealmObjectProxy cachedProxy = (RealmObjectProxy) cache.get(object);
    if (cachedProxy != null) {
      return (ChatQueryTimestamp) cachedProxy;
    }
    ChatQueryTimestamp realmObject = null;
    // Finds an existing row by urn, using a null search when urn is null. With no match, update is
    // cleared and the call falls through to plain insertion.
    if (update) {
      Table table = realm.t.e(ChatQueryTimestamp.class);
      long urnColumn = columnInfo.e;
      String urn = object.realmGet$urn();
      long rowIndex;
      if (urn == null) {
        rowIndex = Table.nativeFindFirstNull(table.l, urnColumn);
      } else {
        rowIndex = Table.nativeFindFirstString(table.l, urnColumn, urn);
      }
      if (rowIndex == -1L) {
        update = false;
      } else {
        try {
          // context.b loads the realm, the found row and the column info into the thread-local
          // context for the proxy constructed next. The finally block runs context.a afterwards
          // even if construction throws.
          context.b(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new x1_2();
          cache.put(object, realmObject);
        } finally {
          context.a();
        }
      }
    }
    if (update) {
      Table table = realm.t.e(ChatQueryTimestamp.class);
      // Both fields are written through a builder on the same table, with the urn value
      // identifying the row.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.R(columnInfo.e, object.realmGet$urn());
      builder.D(columnInfo.f, object.realmGet$timestamp());
      builder.V();
    } else {
      // A cache hit here returns the copy made earlier in the same pass instead of creating a
      // second row.
      RealmObjectProxy existingProxy = (RealmObjectProxy) cache.get(object);
      if (existingProxy != null) {
        realmObject = (ChatQueryTimestamp) existingProxy;
      } else {
        Table table = realm.t.e(ChatQueryTimestamp.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.R(columnInfo.e, object.realmGet$urn());
        builder.D(columnInfo.f, object.realmGet$timestamp());
        // T() returns the row written from the builder. The proxy constructed after newContext.b
        // is bound to that row, and the source object is cached against it.
        UncheckedRow row = builder.T();
        BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext) objectContext.get();
        newContext.b(realm, row, realm.t.b(ChatQueryTimestamp.class), false, Collections.emptyList());
        x1_2 newProxy = new x1_2();
        newContext.a();
        cache.put(object, newProxy);
        realmObject = newProxy;
      }
    }
    return realmObject;
  }

  public static x1_2.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    // The holder is mutable and sized for two columns. e receives urn's key and f receives
    // timestamp's key, which every getter, setter and insert uses.
    x1_2.a_2 columnInfo = new x1_2.a_2(2, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("ChatQueryTimestamp");
    columnInfo.e = columnInfo.a("urn", "urn", objectSchemaInfo);
    columnInfo.f = columnInfo.a("timestamp", "timestamp", objectSchemaInfo);
    return columnInfo;
  }

  // Builds an unmanaged copy of a managed object.
  public static ChatQueryTimestamp createDetachedCopy(ChatQueryTimestamp realmObject, HashMap cache) {
    // CacheData pairs a depth with a copy. An entry at depth 0 or below is returned unchanged. An
    // entry above 0 has its copy reused and refilled, with the depth reset to 0; for example, an
    // entry at depth 2 drops to 0 and gets its urn and timestamp overwritten.
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    ChatQueryTimestamp unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new ChatQueryTimestamp();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
    } else {
      int minDepth = cachedObject.a;
      RealmModel cached = cachedObject.b;
      if (minDepth <= 0) {
        return (ChatQueryTimestamp) cached;
      }
      unmanagedObject = (ChatQueryTimestamp) cached;
      cachedObject.a = 0;
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().e;
    unmanagedObject.realmSet$urn(realmObject.realmGet$urn());
    unmanagedObject.realmSet$timestamp(realmObject.realmGet$timestamp());
    return unmanagedObject;
  }

  // Inserts the object or updates the row with the same urn; returns the row key.
  public static long insert(Realm realm, ChatQueryTimestamp object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // A proxy already managed by a Realm with this path returns its own row key without writing
      // anything.
      if (proxy.realmGet$proxyState().e != null && proxy.realmGet$proxyState().e.n.c.equals(realm.n.c)) {
        return proxy.realmGet$proxyState().c.M();
      }
    }
    Table table = realm.t.e(ChatQueryTimestamp.class);
    long tableNativePtr = table.l;
    x1_2.a_2 columnInfo = (x1_2.a_2) realm.t.b(ChatQueryTimestamp.class);
    long urnColumn = columnInfo.e;
    String urn = object.realmGet$urn();
    long rowIndex;
    if (urn == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, urnColumn);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, urnColumn, urn);
    }
    // Example: urn "a" not found gives -1, so a new row keyed by "a" is created. If it is found at
    // key 7, row 7 is reused and only its timestamp is overwritten. A null urn matches the row
    // whose urn is null.
    long rowKey = rowIndex == -1L ? OsObject.createRowWithPrimaryKey(table, urnColumn, urn) : rowIndex;
    // The cache stores the row key, not a proxy, for each inserted object.
    cache.put(object, rowKey);
    Table.nativeSetLong(tableNativePtr, columnInfo.f, rowKey, object.realmGet$timestamp(), false);
    return rowKey;
  }

  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return b;
  }

  @Override
  public final boolean equals(Object o) {
    // Two proxies are equal only when they share Realm path, R() value, shared-realm version,
    // table name and row key. Objects of any other class, plain ChatQueryTimestamp instances
    // included, are never equal.
    if (this == o) {
      return true;
    }
    if (o != null) {
      Class otherClass = o.getClass();
      if (x1_2.class == otherClass) {
        x1_2 other = (x1_2) o;
        BaseRealm realm = b.e;
        BaseRealm otherRealm = other.b.e;
        String path = realm.n.c;
        String otherPath = otherRealm.n.c;
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
          return false;
        }
        if (realm.R() != otherRealm.R()) {
          return false;
        }
        if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
          return false;
        }
        String tableName = b.c.i().o();
        String otherTableName = other.b.c.i().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
          return false;
        }
        return b.c.M() == other.b.c.M();
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // The hash combines path, table name and row key, each of which equals also compares. Example:
    // row key 5 contributes 5, since its high 32 bits are zero.
    ProxyState<ChatQueryTimestamp> proxyState = this.b;
    String path = proxyState.e.n.c;
    String tableName = proxyState.c.i().o();
    long rowKey = this.b.c.M();
    return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31
        + (int) (rowKey >>> 32 ^ rowKey);
  }

  @Override
  public final void realm$injectObjectContext() {
    // The early return means the context is captured only on the first injection.
    if (b != null) {
      return;
    }
    // Reads the context installed by the static methods before they construct a proxy. a receives
    // the column info, and b receives the realm, the row and two flags.
    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
    a = (x1_2.a_2) context.c;
    ProxyState proxyState = new ProxyState<>(this);
    b = proxyState;
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  public x1_2() {
    b.c();
  }

  @Override
  public final String realmGet$urn() {
    // b.e.q() runs on the owning Realm before the string is read from the bound row at urn's
    // column key.
    b.e.q();
    return (java.lang.String) b.c.G(a.e);
  }

  @Override
  public final void realmSet$urn(String value) {
    ProxyState<ChatQueryTimestamp> proxyState = this.b;
    if (proxyState.b) {
      // nothing to do while the object is still under construction
    } else {
      // Outside construction the Realm is checked and every change is refused, since urn serves as
      // the primary key.
      proxyState.e.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'urn' cannot be changed after object was created.");
    }
  }

  @Override
  public final long realmGet$timestamp() {
    b.e.q();
    return (long) b.c.o(a.f);
  }

  @Override
  public final void realmSet$timestamp(long value) {
    ProxyState<ChatQueryTimestamp> proxyState = this.b;
    // While b's construction flag is set, the value is written only if f is set, and it goes
    // straight to the table at this row's key.
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      row.i().B(a.f, row.M(), value);
      return;
    }
    // After construction, the Realm check q() runs before the long is set on the row.
    proxyState.e.q();
    this.b.c.r(a.f, value);
  }

  /**
   * Holds the two column keys; b copies both from the source holder to the destination holder.
   */
  public static final class a_2 extends ColumnInfo {
    public long e;
    public long f;

    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final x1_2.a_2 src = (x1_2.a_2) rawSrc;
      final x1_2.a_2 dst = (x1_2.a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
    }

    public a_2(int capacity, boolean mutable) {
      super(capacity, mutable);
    }
  }

  @Override
  public String toString() {
    // An invalid object prints as "Invalid object" without reading its row. Otherwise the output
    // looks like ChatQueryTimestamp = proxy[{urn:abc},{timestamp:12}], with "null" printed for a
    // null urn.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder();
    stringBuilder.append("ChatQueryTimestamp = proxy[");
    stringBuilder.append("{urn:");
    stringBuilder.append(realmGet$urn() != null ? realmGet$urn() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timestamp:");
    stringBuilder.append(realmGet$timestamp());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

}
