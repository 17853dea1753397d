/*
 * Binds the PostCount model to a four-column Realm table keyed by the string subscriptionId. The
 * static block declares the schema, copyOrUpdate and insert write PostCount values into the table,
 * and createDetachedCopy reads them back into a plain PostCount. Proxies get their realm, row and
 * column keys in w5, from the thread-local object context that copyOrUpdate fills right before
 * constructing them. The accessors then work on that row through the keys in a.
 */
package io.realm;

import com.mivetor.app.models.realm.PostCount;


import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class z3_2 extends PostCount implements io.realm.internal.RealmObjectProxy {

  public static final OsObjectSchemaInfo c;

  static {
    // Four properties are declared. Only subscriptionId gets the first flag set, and only the
    // three integer columns get the last.
    OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder(4, "PostCount");
    schemaBuilder.b("subscriptionId", RealmFieldType.STRING, true, false, false);
    RealmFieldType integerType = RealmFieldType.INTEGER;
    schemaBuilder.b("contributorsCount", integerType, false, false, true);
    schemaBuilder.b("postsCount", integerType, false, false, true);
    schemaBuilder.b("updated", integerType, false, false, true);
    c = schemaBuilder.d();
  }

  // Copies the object into the realm, or updates the row with the same primary key when update is set.
  public static PostCount copyOrUpdate(Realm realm, z3_2.a_2 columnInfo, PostCount postCount, boolean update, HashMap cache, Set flags) {
    // Managed, unfrozen input is checked first. A realm with a different m throws, and one sharing
    // n.c with the target means the object is already stored, so it is returned as it is.
    if (postCount instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(postCount)) {
      io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) postCount;
      if (proxy.Q8().e != null) {
        io.realm.BaseRealm otherRealm = proxy.Q8().e;
        if (otherRealm.m != realm.m) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.n.c.equals(realm.n.c)) {
          return postCount;
        }
      }
    }
    ThreadLocal threadLocalState = io.realm.BaseRealm.s;
    io.realm.BaseRealm.RealmObjectContext objectContext = (io.realm.BaseRealm.RealmObjectContext) threadLocalState.get();
    // A source already copied in this pass returns its earlier result, which keeps shared
    // references pointing at one copy.
    io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy) cache.get(postCount);
    if (cachedRealmObject != null) {
      return (PostCount) cachedRealmObject;
    }
    PostCount realmObject = null;
    if (update) {
      Table table = realm.t.e(PostCount.class);
      long pkColumnKey = columnInfo.e;
      String primaryKey = postCount.realmGet$subscriptionId();
      long rowKey;
      // A null subscriptionId is looked up with the null search. Here and in insert, -1 means no
      // row matched.
      if (primaryKey == null) {
        rowKey = Table.nativeFindFirstNull(table.l, pkColumnKey);
      } else {
        rowKey = Table.nativeFindFirstString(table.l, pkColumnKey, primaryKey);
      }
      if (rowKey == -1L) {
        // No matching row turns the update into a create. For example, update=true for "s9" with
        // no "s9" row adds a new row.
        update = false;
      } else {
        try {
          // The context must be set while the constructor runs so that w5 can pick up the found
          // row. The finally block resets it even if construction throws.
          objectContext.b(realm, table.q(rowKey), columnInfo, false, Collections.emptyList());
          realmObject = new z3_2();
          cache.put(postCount, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }
    if (update) {
      Table table = realm.t.e(PostCount.class);
      // All four values, key first, go to the builder and are written by V(). The returned object
      // is the proxy for the matched row.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.R(columnInfo.e, postCount.realmGet$subscriptionId());
      builder.w(columnInfo.f, postCount.realmGet$contributorsCount());
      builder.w(columnInfo.g, postCount.realmGet$postsCount());
      builder.D(columnInfo.h, postCount.realmGet$updated());
      builder.V();
    } else {
      io.realm.internal.RealmObjectProxy cachedProxy = (io.realm.internal.RealmObjectProxy) cache.get(postCount);
      if (cachedProxy != null) {
        realmObject = (PostCount) cachedProxy;
      } else {
        Table table = realm.t.e(PostCount.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.R(columnInfo.e, postCount.realmGet$subscriptionId());
        builder.w(columnInfo.f, postCount.realmGet$contributorsCount());
        builder.w(columnInfo.g, postCount.realmGet$postsCount());
        builder.D(columnInfo.h, postCount.realmGet$updated());
        // T() yields the created row, which is wrapped in a new proxy with the same
        // set-construct-reset steps and then cached.
        UncheckedRow row = builder.T();
        io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) threadLocalState.get();
        context.b(realm, row, realm.t.b(PostCount.class), false, Collections.emptyList());
        z3_2 newProxy = new z3_2();
        context.a();
        cache.put(postCount, newProxy);
        realmObject = newProxy;
      }
    }
    return realmObject;
  }

  // Makes an unmanaged copy of the object.
  public static PostCount createDetachedCopy(PostCount postCount, int currentDepth, HashMap cache) {
    if (currentDepth <= Integer.MAX_VALUE && postCount != null) {
      // Null input yields null. The cache entry keeps the copy and the smallest depth it was
      // produced at.
      io.realm.internal.RealmObjectProxy.CacheData cachedObject = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(postCount);
      PostCount unmanagedObject;
      if (cachedObject == null) {
        unmanagedObject = new PostCount();
        cache.put(postCount, new io.realm.internal.RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
      } else {
        int cachedDepth = cachedObject.a;
        RealmModel cachedRealmObject = cachedObject.b;
        // An equal or greater depth returns the cached copy untouched. A smaller depth refills it
        // and lowers the stored depth: stored 2, asked 0, 0 < 2, so the depth becomes 0.
        if (currentDepth >= cachedDepth) {
          return (PostCount) cachedRealmObject;
        }
        unmanagedObject = (PostCount) cachedRealmObject;
        cachedObject.a = currentDepth;
      }
      Realm realm = (Realm) ((io.realm.internal.RealmObjectProxy) postCount).Q8().e;
      unmanagedObject.realmSet$subscriptionId(postCount.realmGet$subscriptionId());
      unmanagedObject.realmSet$contributorsCount(postCount.realmGet$contributorsCount());
      unmanagedObject.realmSet$postsCount(postCount.realmGet$postsCount());
      unmanagedObject.realmSet$updated(postCount.realmGet$updated());
      return unmanagedObject;
    }
    return null;
  }

  // Writes the object straight into its table row, creating the row when the primary key is new.
  public static long insert(Realm realm, PostCount postCount, HashMap cache) {
    if (postCount instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(postCount)) {
      io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) postCount;
      // An object already living in this realm is not written again, and its row key is returned.
      if (proxy.Q8().e != null && proxy.Q8().e.n.c.equals(realm.n.c)) {
        return proxy.Q8().c.M();
      }
    }
    Table table = realm.t.e(PostCount.class);
    long tableNativePtr = table.l;
    z3_2.a_2 columnInfo = (z3_2.a_2) realm.t.b(PostCount.class);
    long pkColumnKey = columnInfo.e;
    String primaryKey = postCount.realmGet$subscriptionId();
    long rowKey;
    if (primaryKey == null) {
      rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKey);
    }
    // Reuses the row with the same key if there is one, otherwise creates one carrying the key.
    // The resulting row key is what the cache stores.
    long objKey = rowKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey) : rowKey;
    cache.put(postCount, objKey);
    // The three counters are primitives, so they are written unconditionally with no null branch.
    Table.nativeSetLong(tableNativePtr, columnInfo.f, objKey, postCount.realmGet$contributorsCount(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, postCount.realmGet$postsCount(), false);
    Table.nativeSetLong(tableNativePtr, columnInfo.h, objKey, postCount.realmGet$updated(), false);
    return objKey;
  }

  /**
   * Native column keys for PostCount: e subscriptionId, f contributorsCount, g postsCount, h
   * updated.
   */
  public static final class a_2 extends io.realm.internal.ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;

    public a_2(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }

    @Override
    public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      final z3_2.a_2 src = (z3_2.a_2) rawSrc;
      final z3_2.a_2 dst = (z3_2.a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
    }
  }

  /**
   * Proxy state, assigned only by w5. The accessors and Q8 all go through it.
   */
  public ProxyState<PostCount> b;
  public z3_2.a_2 a;

  public z3_2() {
    b.c();
  }

  @Override
  public final void w5() {
    // Returns at once if the proxy is already bound, so the state is set only once per proxy.
    if (b != null) {
      return;
    }
    final io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.s.get();
    a = (z3_2.a_2) context.c;
    ProxyState<PostCount> proxyState = new ProxyState<>(this);
    b = proxyState;
    // Fields are copied from the thread-local context: the realm into e, the row into c, and the
    // context's d and e values into f and g.
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public final String realmGet$subscriptionId() {
    b.e.q();
    return b.c.G(a.e);
  }

  @Override
  public final void realmSet$subscriptionId(String value) {
    // The primary key is read-only. The call is ignored when b.b is set; otherwise it throws after
    // the validity check.
    if (b.b) {
      return;
    }
    b.e.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'subscriptionId' cannot be changed after object was created.");
  }

  @Override
  public final int realmGet$contributorsCount() {
    b.e.q();
    // The stored long is cast to int, keeping the low 32 bits; for example, 4294967298 becomes 2.
    return (int) b.c.o(a.f);
  }

  @Override
  public final void realmSet$contributorsCount(int value) {
    // With b.b set, nothing is written unless b.f is also set, and then the write goes through the
    // row's table by the row key from M(). Otherwise b.e.q() runs and the row is written directly.
    if (b.b) {
      if (!b.f) {
        return;
      }
      final io.realm.internal.Row row = b.c;
      row.i().B(a.f, row.M(), value);
      return;
    }

    b.e.q();
    b.c.r(a.f, value);
  }

  @Override
  public final int realmGet$postsCount() {
    b.e.q();
    return (int) b.c.o(a.g);
  }

  @Override
  public final void realmSet$postsCount(int value) {
    if (b.b) {
      if (!b.f) {
        return;
      }
      final io.realm.internal.Row row = b.c;
      row.i().B(a.g, row.M(), value);
      return;
    }

    b.e.q();
    b.c.r(a.g, value);
  }

  @Override
  public final long realmGet$updated() {
    b.e.q();
    // updated stays a long and is read without narrowing, unlike the two int counters.
    return b.c.o(a.h);
  }

  @Override
  public final void realmSet$updated(long value) {
    if (b.b) {
      if (!b.f) {
        return;
      }
      final io.realm.internal.Row row = b.c;
      row.i().B(a.h, row.M(), value);
      return;
    }

    b.e.q();
    b.c.r(a.h, value);
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public final String toString() {
    // An invalid object prints as "Invalid object". Otherwise the output looks like PostCount =
    // proxy[{subscriptionId:s9},{contributorsCount:3},{postsCount:12},{updated:0}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("PostCount = proxy[");
    stringBuilder.append("{subscriptionId:");
    stringBuilder.append(realmGet$subscriptionId() != null ? realmGet$subscriptionId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{contributorsCount:");
    stringBuilder.append(realmGet$contributorsCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{postsCount:");
    stringBuilder.append(realmGet$postsCount());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updated:");
    stringBuilder.append(realmGet$updated());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final ProxyState<?> Q8() {
    // Null until w5 has bound the proxy.
    return b;
  }
}
