/*
 * Links the Feedback model to a Realm table of five columns. The static block declares the schema,
 * createColumnInfo resolves the column keys, and the static copyOrUpdate, insert and
 * createDetachedCopy move Feedback values into and out of that table. A proxy instance only works
 * after w5 has copied the realm, row and flags out of the thread-local object context, which
 * copyOrUpdate fills just before constructing it. Its getters and setters then read and write the
 * bound row using the keys in a. The id column serves as the primary key and is looked up by
 * string, or by null when id is null.
 */
package io.realm;

import com.mivetor.app.models.realm.Feedback;


import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class z2_2 extends Feedback implements io.realm.internal.RealmObjectProxy {

  public static final OsObjectSchemaInfo c;

  static {
    // Five properties are declared in order. The first boolean flag is set only for id, and the
    // last only for the two integer columns score and reviewedOn.
    OsObjectSchemaInfo.Builder schemaBuilder = new OsObjectSchemaInfo.Builder(5, "Feedback");
    RealmFieldType stringType = RealmFieldType.STRING;
    schemaBuilder.b("id", stringType, true, false, false);
    schemaBuilder.b("reviewerId", stringType, false, false, false);
    RealmFieldType integerType = RealmFieldType.INTEGER;
    schemaBuilder.b("score", integerType, false, false, true);
    schemaBuilder.b("feedback", stringType, false, false, false);
    schemaBuilder.b("reviewedOn", integerType, false, false, true);
    c = schemaBuilder.d();
  }

  public static z2_2.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    // The column count of 5 matches the schema above. Each key is looked up in the Feedback schema
    // by property name and stored where the accessors use it: e id, f reviewerId, g score, h
    // feedback, i reviewedOn.
    z2_2.a_2 columnInfo = new z2_2.a_2(5, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Feedback");
    columnInfo.e = columnInfo.a("id", "id", objectSchemaInfo);
    columnInfo.f = columnInfo.a("reviewerId", "reviewerId", objectSchemaInfo);
    columnInfo.g = columnInfo.a("score", "score", objectSchemaInfo);
    columnInfo.h = columnInfo.a("feedback", "feedback", objectSchemaInfo);
    columnInfo.i = columnInfo.a("reviewedOn", "reviewedOn", objectSchemaInfo);
    return columnInfo;
  }

  // Copies the object into the realm, or updates the row with the same primary key when update is set.
  public static Feedback copyOrUpdate(Realm realm, z2_2.a_2 columnInfo, Feedback feedback, boolean update, HashMap cache, Set flags) {
    // A live proxy whose realm has a different m is refused. One whose realm shares n.c with the
    // target is already stored there and comes back unchanged. Frozen objects skip these checks
    // and are copied like unmanaged ones.
    if (feedback instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(feedback)) {
      io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) feedback;
      if (proxy.Q8().e != null) {
        io.realm.BaseRealm otherRealm = proxy.Q8().e;
        if (otherRealm.m != realm.m) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.n.c.equals(realm.n.c)) {
          return feedback;
        }
      }
    }
    ThreadLocal threadLocalState = io.realm.BaseRealm.s;
    io.realm.BaseRealm.RealmObjectContext objectContext = (io.realm.BaseRealm.RealmObjectContext) threadLocalState.get();
    // The cache maps source objects to the copies already made in this pass, so an object reached
    // twice yields the same proxy.
    io.realm.internal.RealmObjectProxy cachedRealmObject = (io.realm.internal.RealmObjectProxy) cache.get(feedback);
    if (cachedRealmObject != null) {
      return (Feedback) cachedRealmObject;
    }
    Feedback realmObject = null;
    if (update) {
      Table table = realm.t.e(Feedback.class);
      long pkColumnKey = columnInfo.e;
      String primaryKey = feedback.realmGet$id();
      long rowKey;
      // A null id is searched with the null lookup, a non-null one with the string lookup. Either
      // way, -1 means no row matched.
      if (primaryKey == null) {
        rowKey = Table.nativeFindFirstNull(table.l, pkColumnKey);
      } else {
        rowKey = Table.nativeFindFirstString(table.l, pkColumnKey, primaryKey);
      }
      if (rowKey == -1L) {
        // With no matching row, update falls back to false and the object is created below. For
        // example, update=true with id "f1" absent gives a new row keyed "f1".
        update = false;
      } else {
        try {
          // The context is set just before the constructor so that w5 can bind the new proxy to
          // the found row. It is cleared in finally so a thrown exception does not leave it set
          // for the next proxy on this thread.
          objectContext.b(realm, table.q(rowKey), columnInfo, false, Collections.emptyList());
          realmObject = new z2_2();
          cache.put(feedback, realmObject);
        } finally {
          objectContext.a();
        }
      }
    }
    if (update) {
      Table table = realm.t.e(Feedback.class);
      // Every column, the key included, is handed to the builder and written by V(). The proxy
      // made above for the matched row is what gets returned.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.R(columnInfo.e, feedback.realmGet$id());
      builder.R(columnInfo.f, feedback.realmGet$reviewerId());
      builder.w(columnInfo.g, feedback.realmGet$score());
      builder.R(columnInfo.h, feedback.realmGet$feedback());
      builder.D(columnInfo.i, feedback.realmGet$reviewedOn());
      builder.V();
    } else {
      io.realm.internal.RealmObjectProxy cachedProxy = (io.realm.internal.RealmObjectProxy) cache.get(feedback);
      if (cachedProxy != null) {
        realmObject = (Feedback) cachedProxy;
      } else {
        Table table = realm.t.e(Feedback.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.R(columnInfo.e, feedback.realmGet$id());
        builder.R(columnInfo.f, feedback.realmGet$reviewerId());
        builder.w(columnInfo.g, feedback.realmGet$score());
        builder.R(columnInfo.h, feedback.realmGet$feedback());
        builder.D(columnInfo.i, feedback.realmGet$reviewedOn());
        // T() gives the newly created row. It is then bound to a fresh proxy through the same
        // set-construct-clear context steps used above, and recorded in the cache.
        UncheckedRow row = builder.T();
        io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) threadLocalState.get();
        context.b(realm, row, realm.t.b(Feedback.class), false, Collections.emptyList());
        z2_2 newProxy = new z2_2();
        context.a();
        cache.put(feedback, newProxy);
        realmObject = newProxy;
      }
    }
    return realmObject;
  }

  // Makes an unmanaged copy of the object.
  public static Feedback createDetachedCopy(Feedback feedback, int currentDepth, HashMap cache) {
    // A null source returns null. The cache keeps each copy together with the smallest depth it
    // was made at.
    if (currentDepth <= Integer.MAX_VALUE && feedback != null) {
      io.realm.internal.RealmObjectProxy.CacheData cachedObject = (io.realm.internal.RealmObjectProxy.CacheData) cache.get(feedback);
      Feedback unmanagedObject;
      if (cachedObject == null) {
        unmanagedObject = new Feedback();
        cache.put(feedback, new io.realm.internal.RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
      } else {
        int cachedDepth = cachedObject.a;
        RealmModel cachedRealmObject = cachedObject.b;
        // A copy made at the same or a shallower depth is reused as it is. A deeper one is
        // refilled and its depth lowered: cached at depth 3 and asked at 1, 1 < 3, so the fields
        // are copied again and depth 1 is stored.
        if (currentDepth >= cachedDepth) {
          return (Feedback) cachedRealmObject;
        }
        unmanagedObject = (Feedback) cachedRealmObject;
        cachedObject.a = currentDepth;
      }
      Realm realm = (Realm) ((io.realm.internal.RealmObjectProxy) feedback).Q8().e;
      // Values are read from the source through its row-backed getters and written into plain
      // fields of the unmanaged copy.
      unmanagedObject.realmSet$id(feedback.realmGet$id());
      unmanagedObject.realmSet$reviewerId(feedback.realmGet$reviewerId());
      unmanagedObject.realmSet$score(feedback.realmGet$score());
      unmanagedObject.realmSet$feedback(feedback.realmGet$feedback());
      unmanagedObject.realmSet$reviewedOn(feedback.realmGet$reviewedOn());
      return unmanagedObject;
    }
    return null;
  }

  // Writes the object straight into its table row, creating the row when the primary key is new.
  public static long insert(Realm realm, Feedback feedback, HashMap cache) {
    if (feedback instanceof io.realm.internal.RealmObjectProxy && !RealmObject.isFrozen(feedback)) {
      io.realm.internal.RealmObjectProxy proxy = (io.realm.internal.RealmObjectProxy) feedback;
      // A proxy already in this realm is not written again; its existing row key is returned.
      if (proxy.Q8().e != null && proxy.Q8().e.n.c.equals(realm.n.c)) {
        return proxy.Q8().c.M();
      }
    }
    Table table = realm.t.e(Feedback.class);
    long tableNativePtr = table.l;
    z2_2.a_2 columnInfo = (z2_2.a_2) realm.t.b(Feedback.class);
    long pkColumnKey = columnInfo.e;
    String primaryKey = feedback.realmGet$id();
    long rowKey;
    if (primaryKey == null) {
      rowKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnKey);
    } else {
      rowKey = Table.nativeFindFirstString(tableNativePtr, pkColumnKey, primaryKey);
    }
    // An existing row with the same key is overwritten in place instead of being duplicated.
    // Otherwise a row is created with the key already set.
    long objKey = rowKey == -1L ? OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKey) : rowKey;
    // The cache records the row key, not a proxy, for each inserted source.
    cache.put(feedback, objKey);
    String reviewerId = feedback.realmGet$reviewerId();
    long reviewerIdKey = columnInfo.f;
    // Null strings are written as null explicitly, so a reused row loses its old value instead of
    // keeping it.
    if (reviewerId != null) {
      Table.nativeSetString(tableNativePtr, reviewerIdKey, objKey, reviewerId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, reviewerIdKey, objKey, false);
    }
    // score is a primitive in the model, so it is written unconditionally with no null branch;
    // reviewedOn below works the same way.
    Table.nativeSetLong(tableNativePtr, columnInfo.g, objKey, feedback.realmGet$score(), false);
    String feedbackText = feedback.realmGet$feedback();
    long feedbackKey = columnInfo.h;
    if (feedbackText != null) {
      Table.nativeSetString(tableNativePtr, feedbackKey, objKey, feedbackText, false);
    } else {
      Table.nativeSetNull(tableNativePtr, feedbackKey, objKey, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.i, objKey, feedback.realmGet$reviewedOn(), false);
    return objKey;
  }

  /**
   * Holds the native column keys for the five Feedback properties, one field per property in
   * schema order.
   */
  public static final class a_2 extends io.realm.internal.ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;

    public a_2(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }

    @Override
    public final void b(io.realm.internal.ColumnInfo rawSrc, io.realm.internal.ColumnInfo rawDst) {
      final z2_2.a_2 src = (z2_2.a_2) rawSrc;
      final z2_2.a_2 dst = (z2_2.a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
    }
  }

  /**
   * Proxy state. It stays null until w5 runs, and every accessor dereferences it.
   */
  public ProxyState<Feedback> b;
  /**
   * Column keys used by the accessors, taken from the object context in w5.
   */
  public z2_2.a_2 a;

  public z2_2() {
    b.c();
  }

  @Override
  public final void w5() {
    // Binding happens once; later calls keep the first state.
    if (b != null) {
      return;
    }
    final io.realm.BaseRealm.RealmObjectContext context = (io.realm.BaseRealm.RealmObjectContext) io.realm.BaseRealm.s.get();
    a = (z2_2.a_2) context.c;
    ProxyState<Feedback> proxyState = new ProxyState<>(this);
    b = proxyState;
    // The realm, row and two flags are copied from the context as copyOrUpdate set it, so w5 has
    // to run while that context is still in place.
    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public final String realmGet$id() {
    b.e.q();
    return b.c.G(a.e);
  }

  @Override
  public final void realmSet$id(String value) {
    // When b.b is set the call does nothing. Otherwise it checks the realm and always throws,
    // because the primary key of a stored row cannot change.
    if (b.b) {
      return;
    }
    b.e.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  public final String realmGet$reviewerId() {
    b.e.q();
    return b.c.G(a.f);
  }

  @Override
  public final void realmSet$reviewerId(String value) {
    // With b.b set, a write happens only when b.f is also set, and it goes through the row's table
    // using the row key from M(). Otherwise b.e.q() runs and the row is written directly, with
    // null clearing the column.
    if (b.b) {
      if (!b.f) {
        return;
      }
      final io.realm.internal.Row row = b.c;
      if (value == null) {
        row.i().C(a.f, row.M());
      } else {
        row.i().D(a.f, row.M(), value);
      }
      return;
    }

    b.e.q();
    if (value == null) {
      b.c.B(a.f);
    } else {
      b.c.g(a.f, value);
    }
  }

  @Override
  public final int realmGet$score() {
    b.e.q();
    // The column is read as a long and narrowed to int, so only the low 32 bits survive; for
    // example, 4294967301 reads as 5.
    return (int) b.c.o(a.g);
  }

  @Override
  public final void realmSet$score(int value) {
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
  public final String realmGet$feedback() {
    b.e.q();
    return b.c.G(a.h);
  }

  @Override
  public final void realmSet$feedback(String value) {
    if (b.b) {
      if (!b.f) {
        return;
      }
      final io.realm.internal.Row row = b.c;
      if (value == null) {
        row.i().C(a.h, row.M());
      } else {
        row.i().D(a.h, row.M(), value);
      }
      return;
    }

    b.e.q();
    if (value == null) {
      b.c.B(a.h);
    } else {
      b.c.g(a.h, value);
    }
  }

  @Override
  public final long realmGet$reviewedOn() {
    b.e.q();
    return b.c.o(a.i);
  }

  @Override
  public final void realmSet$reviewedOn(long value) {
    if (b.b) {
      if (!b.f) {
        return;
      }
      final io.realm.internal.Row row = b.c;
      row.i().B(a.i, row.M(), value);
      return;
    }

    b.e.q();
    b.c.r(a.i, value);
  }

  @Override
  @SuppressWarnings("ArrayToString")
  public final String toString() {
    // An invalid object prints as "Invalid object" without touching its fields. Otherwise the
    // output looks like Feedback =
    // proxy[{id:f1},{reviewerId:null},{score:4},{feedback:ok},{reviewedOn:0}].
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Feedback = proxy[");
    stringBuilder.append("{id:");
    // Nullable strings are fetched twice, once for the null test and once to append, and null
    // shows as the text "null".
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{reviewerId:");
    stringBuilder.append(realmGet$reviewerId() != null ? realmGet$reviewerId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{score:");
    stringBuilder.append(realmGet$score());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{feedback:");
    stringBuilder.append(realmGet$feedback() != null ? realmGet$feedback() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{reviewedOn:");
    stringBuilder.append(realmGet$reviewedOn());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final ProxyState<?> Q8() {
    // Returns null for a proxy on which w5 has not yet run.
    return b;
  }
}
