/*
 * Provides the Realm-backed form of SubscriptionQueryTimestamp. Its two fields are a string
 * userId, which is the primary key, and an integer timestamp, and both are read and written
 * through a database row instead of Java fields. The static block builds the two-column schema,
 * and the nested column-info class holds the column keys that every accessor uses. w5 must run
 * before any getter or setter, because it fills those keys and the proxy state from a thread-local
 * context. copyOrUpdate turns a source object into a managed copy, matching on userId when
 * updating.
 */
package io.realm;

import com.mivetor.app.models.realm.SubscriptionQueryTimestamp;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class f4_2 extends com.mivetor.app.models.realm.SubscriptionQueryTimestamp
    implements RealmObjectProxy {

  /**
   * Built once when the class loads and shared by every proxy.
   */
  public static final OsObjectSchemaInfo c;

  static {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "SubscriptionQueryTimestamp");
    builder.b("userId", RealmFieldType.STRING, true, false, false);
    builder.b("timestamp", RealmFieldType.INTEGER, false, false, true);
    c = builder.d();
  }

  /**
   * Holds one column key per field, so that a key is looked up once and then reused by each
   * accessor.
   */
  public static final class a_2 extends ColumnInfo {
    // column key of userId
    public long e;
    // column key of timestamp
    public long f;

    public a_2(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }

    @Override
    public final void b(
        ColumnInfo rawSrc, ColumnInfo rawDst) {
      // Both arguments must be a_2 instances, or the casts throw ClassCastException.
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
    }
  }

  /**
   * Filled by w5 from the thread-local context.
   */
  public a_2 a;
  /**
   * Stays null until w5 runs, and every accessor dereferences it.
   */
  public ProxyState<com.mivetor.app.models.realm.SubscriptionQueryTimestamp> b;

  public f4_2() {
    b.c();
  }

  @Override
  public final void w5() {
    // Repeated calls keep the state set by the first call.
    if (b != null) {
      return;
    }

    // copyOrUpdate hands the realm, row and column info to this context just before it constructs
    // a proxy. w5 therefore has to read it on that same thread.
    BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
    a = (a_2) context.c;
    b = new ProxyState<com.mivetor.app.models.realm.SubscriptionQueryTimestamp>(this);
    b.e = context.a;
    b.c = context.b;
    b.f = context.d;
    b.g = context.e;
  }

  @Override
  public final ProxyState<?> Q8() {
    return b;
  }

  @SuppressWarnings("cast")
  @Override
  public final String realmGet$userId() {
    b.e.q();
    return b.c.G(a.e);
  }

  @SuppressWarnings("cast")
  @Override
  public final long realmGet$timestamp() {
    b.e.q();
    return b.c.o(a.f);
  }

  @Override
  public final void realmSet$userId(String value) {
    // The primary key cannot change. One branch ignores the value, and the other throws after the
    // validity check.
    if (b.b) {
      // Primary keys are not updatable. Silently ignore.
    } else {
      b.e.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'userId' cannot be changed after object was created.");
    }
  }

  @SuppressWarnings("cast")
  @Override
  public final void realmSet$timestamp(long value) {
    // In the b.b branch the value is written only when b.f is set, and it goes through the row's
    // table at the row's index. Otherwise it goes through the row directly.
    if (b.b) {
      if (b.f) {
        final Row row = b.c;
        row.i().B(a.f, row.M(), value);
      }
    } else {
      b.e.q();
      b.c.r(a.f, value);
    }
  }

  // Returns the managed copy of the object, updating the row with the same userId when requested.
  public static SubscriptionQueryTimestamp copyOrUpdate(Realm realm,
      a_2 columnInfo, SubscriptionQueryTimestamp object,
      boolean update, HashMap cache,
      Set flags) {
    // A managed, non-frozen proxy from a realm with the same path is returned unchanged. When the
    // m values differ, the copy is refused instead.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.Q8().e != null) {
        final BaseRealm otherRealm = objectProxy.Q8().e;
        if (otherRealm.m != realm.m) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other"
              + " threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.n.c.equals(realm.n.c)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
    // The cache maps source objects to their managed copies, so a source that was already handled
    // returns its earlier copy.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (SubscriptionQueryTimestamp) cachedRealmObject;
    }

    SubscriptionQueryTimestamp realmObject = null;
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.t.e(SubscriptionQueryTimestamp.class);
      long pkColumnIndex = columnInfo.e;
      String value = object.realmGet$userId();
      long rowIndex;
      // A null userId is looked up with the find-first-null search. A result of -1 means no row
      // matches; for example, an absent "u1" sets canUpdate to false, and a new row is inserted
      // instead.
      if (value == null) {
        rowIndex = Table.nativeFindFirstNull(table.l, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(table.l, pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        try {
          // The finally block clears the context even if constructing the proxy throws.
          threadContext.b(realm, table.q(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new f4_2();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          threadContext.a();
        }
      }
    }

    if (canUpdate) {
      Table table = realm.t.e(SubscriptionQueryTimestamp.class);
      // Both column values are copied from the source object into a builder over the same table,
      // and V then applies them.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.R(columnInfo.e, object.realmGet$userId());
      builder.D(columnInfo.f, object.realmGet$timestamp());
      builder.V();
    } else {
      // Checked again because the update branch may already have cached a proxy for this source.
      RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
      if (cachedCopy != null) {
        realmObject = (SubscriptionQueryTimestamp) cachedCopy;
      } else {
        Table table = realm.t.e(SubscriptionQueryTimestamp.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.R(columnInfo.e, object.realmGet$userId());

        builder.D(columnInfo.f, object.realmGet$timestamp());

        UncheckedRow row = builder.T();
        BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
        // The column info comes from the realm's schema for the class, not from the columnInfo
        // argument. The new row is wrapped in a fresh proxy, and that proxy is cached against the
        // source.
        copyContext.b(realm, row, realm.t.b(SubscriptionQueryTimestamp.class), false, Collections.<String> emptyList());
        f4_2 realmObjectCopy = new f4_2();
        copyContext.a();
        cache.put(object, realmObjectCopy);
        realmObject = realmObjectCopy;
      }
    }
    return realmObject;
  }

  @Override
  public final String toString() {
    // An invalid object returns a fixed string, so the row is never read.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // For example, userId "u1" with timestamp 5 gives "SubscriptionQueryTimestamp =
    // proxy[{userId:u1},{timestamp:5}]".
    StringBuilder stringBuilder = new StringBuilder("SubscriptionQueryTimestamp = proxy[");
    stringBuilder.append("{userId:");
    stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{timestamp:");
    stringBuilder.append(realmGet$timestamp());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final int hashCode() {
    String realmName = b.e.n.c;
    String tableName = b.c.i().o();
    long rowIndex = b.c.M();

    // Combines the realm path, table name and row index with factors 17 and 31. The long index is
    // folded by XOR-ing its high and low halves.
    int result = 17;
    result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
    result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
    result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
    return result;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) return true;
    if (o == null || getClass() != o.getClass()) return false;

    f4_2 aSubscriptionQueryTimestamp = (f4_2)o;

    final BaseRealm realm = this.b.e;
    final BaseRealm otherRealm = aSubscriptionQueryTimestamp.b.e;
    String path = realm.n.c;
    String otherPath = otherRealm.n.c;
    // The reference check lets two null paths count as equal, while a null path against a non-null
    // one returns false.
    if (path != otherPath) {
      if (path == null) return false;
      if (!path.equals(otherPath)) return false;
    }
    // The R() results and the version IDs must also match, so two rows that agree on path, table
    // and index can still differ in these checks.
    if (realm.R() != otherRealm.R()) {
      return false;
    }
    if (!realm.p.getVersionID().equals(otherRealm.p.getVersionID())) {
      return false;
    }

    String tableName = b.c.i().o();
    String otherTableName = aSubscriptionQueryTimestamp.b.c.i().o();
    if (tableName != otherTableName) {
      if (tableName == null) return false;
      if (!tableName.equals(otherTableName)) return false;
    }

    // The row index is compared last, after the path, the R() results, the version IDs and the
    // table name.
    if (b.c.M() != aSubscriptionQueryTimestamp.b.c.M()) return false;

    return true;
  }
}
