/*
 * Serves as the Realm proxy for CompanyCourseWall, whose schema has one object link, meta, to
 * PostCount. Every accessor dereferences the ProxyState field, so w5 must have run first; w5 fills
 * that state and the column info from the thread-local object context. copyOrUpdate loads that
 * context with b(...) just before it constructs a proxy and calls a() right after. getMeta and
 * setMeta read and write the meta link on the row held in ProxyState. The static copyOrUpdate,
 * createDetachedCopy and insert share one cache map across an object graph, so each source object
 * is handled once, and they pass the PostCount link to z3_2's method of the same name.
 */
package io.realm;

import com.mivetor.app.models.realm.CompanyCourseWall;
import com.mivetor.app.models.realm.PostCount;

import io.realm.internal.ColumnInfo;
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

@SuppressWarnings("all")
public final class f2_2 extends CompanyCourseWall
    implements RealmObjectProxy {

  /**
   * Schema built once in the static block: a type named CompanyCourseWall with the single link
   * field meta, pointing to PostCount.
   */
  public static final OsObjectSchemaInfo c;

  /**
   * Column info taken from the context in w5; its e field is the meta column key that both
   * accessors use.
   */
  public f2_2.a_2 a;
  /**
   * Stays null until w5 runs; because w5 returns early once it is set, a second call keeps the
   * first state.
   */
  public ProxyState<CompanyCourseWall> b;

  static {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(1, "CompanyCourseWall");
    builder.a("meta", RealmFieldType.OBJECT, "PostCount");
    c = builder.d();
  }

  public f2_2() {
    b.c();
  }

  @Override
  public final void w5() {
    if (this.b != null) {
      return;
    }

    // Copies the values that copyOrUpdate put in the thread-local context through b(...) into this
    // proxy's column info and ProxyState.
    final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
    this.a = (f2_2.a_2) realmObjectContext.c;
    ProxyState<CompanyCourseWall> proxyState = new ProxyState<>(this);
    this.b = proxyState;
    proxyState.e = realmObjectContext.a;
    proxyState.c = realmObjectContext.b;
    proxyState.f = realmObjectContext.d;
    proxyState.g = realmObjectContext.e;
  }

  @Override
  public final PostCount getMeta() {
    // The realm's q() runs before the row is read; when the row's A test on the meta column is
    // true the result is null, otherwise the key from E is resolved through the realm's D into a
    // managed PostCount.
    this.b.e.q();
    if (this.b.c.A(a.e)) {
      return null;
    }
    ProxyState<CompanyCourseWall> proxyState = this.b;
    return (PostCount) proxyState.e.D(PostCount.class, proxyState.c.E(a.e), Collections.emptyList());
  }

  @Override
  public final void setMeta(PostCount value) {
    ProxyState<CompanyCourseWall> proxyState = this.b;
    BaseRealm baseRealm = proxyState.e;
    Realm realm = (Realm) baseRealm;
    // When proxyState.b is true, the write is dropped unless f is true and g does not list meta,
    // and an unmanaged PostCount is first passed through the realm's i0 so the linked value is the
    // result of that call.
    if (proxyState.b) {
      // default value of the field is used.
      if (!proxyState.f) {
        return;
      }
      if (proxyState.g.contains("meta")) {
        return;
      }
      if (value != null && !RealmObject.isManaged(value)) {
        value = realm.i0(value);
      }
      ProxyState<CompanyCourseWall> state = this.b;
      final Row row = state.c;
      // A null value clears the link with u on the meta column instead of writing a key.
      if (value == null) {
        row.u(a.e);
        return;
      }
      state.a(value);
      // The target's row key is written into the meta column through the table's A, after state.a
      // has been given the target.
      row.i().A(a.e, row.M(), ((RealmObjectProxy) value).Q8().c.M());
      return;
    }

    // On the normal path q() runs before any write; u clears the link, and p stores the target's
    // row key once ProxyState.a has seen it.
    baseRealm.q();
    if (value == null) {
      this.b.c.u(a.e);
      return;
    }
    this.b.a(value);
    this.b.c.p(a.e, ((RealmObjectProxy) value).Q8().c.M());
  }

  // Copies an object into the given Realm, reusing copies already in the cache.
  public static CompanyCourseWall copyOrUpdate(Realm realm, CompanyCourseWall object, boolean update,
      HashMap cache, Set flags) {
    // A live proxy from a realm on another thread is rejected, and one whose realm has the same
    // n.c value as the target is returned as it is.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.Q8().e != null) {
        final BaseRealm otherRealm = proxy.Q8().e;
        if (otherRealm.m != realm.m) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.n.c.equals(realm.n.c)) {
          return object;
        }
      }
    }
    ThreadLocal objectContext = BaseRealm.s;
    final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) objectContext.get();
    // The cache maps source objects to their copies, so an object reached twice in one graph
    // yields the same proxy; update only reaches the nested PostCount copy.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (CompanyCourseWall) cachedRealmObject;
    }

    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
    CompanyCourseWall realmObject;
    if (cachedCopy != null) {
      realmObject = (CompanyCourseWall) cachedCopy;
    } else {
      Table table = realm.t.e(CompanyCourseWall.class);
      // The new row gets no field values from the builder; meta is linked afterwards through
      // setMeta.
      UncheckedRow row = new OsObjectBuilder(table, flags).T();
      BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) objectContext.get();
      RealmSchema schema = realm.t;
      copyContext.b(realm, row, schema.b(CompanyCourseWall.class), false, Collections.emptyList());
      f2_2 proxyObject = new f2_2();
      copyContext.a();
      // The proxy is cached before meta is copied, so a lookup of this object during the nested
      // copy finds it instead of copying it again.
      cache.put(object, proxyObject);

      // Finally add all fields that reference other Realm Objects
      PostCount metaObj = object.getMeta();
      if (metaObj == null) {
        proxyObject.setMeta(null);
      } else {
        // A PostCount already copied in this call is reused; otherwise z3_2.copyOrUpdate copies it
        // with the same cache, flags and update value.
        PostCount cachemeta = (PostCount) cache.get(metaObj);
        if (cachemeta != null) {
          proxyObject.setMeta(cachemeta);
        } else {
          proxyObject.setMeta(z3_2.copyOrUpdate(realm, (z3_2.a_2) schema.b(PostCount.class), metaObj, update, cache, flags));
        }
      }
      realmObject = proxyObject;
    }
    return realmObject;
  }

  // Creates an unmanaged copy of the object.
  public static CompanyCourseWall createDetachedCopy(CompanyCourseWall realmObject, HashMap cache) {
    // Cache entries are CacheData pairs of depth and copy; a hit at depth 0 or less is returned at
    // once, while a hit at depth 1, say, is reused with its depth set to 0 and its fields copied
    // again.
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    CompanyCourseWall unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new CompanyCourseWall();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      int minDepth = cachedObject.a;
      RealmModel cached = cachedObject.b;
      if (minDepth <= 0) {
        return (CompanyCourseWall) cached;
      }
      unmanagedObject = (CompanyCourseWall) cached;
      cachedObject.a = 0;
    }
    Realm ownerRealm = (Realm) ((RealmObjectProxy) realmObject).Q8().e;
    // Deep copy of meta
    unmanagedObject.setMeta(z3_2.createDetachedCopy(realmObject.getMeta(), 1, cache));
    return unmanagedObject;
  }

  // Inserts the object and returns the key of its row.
  public static long insert(Realm realm, CompanyCourseWall object, HashMap cache) {
    // An object already managed by this realm is not inserted again; its row key is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.Q8().e != null && proxy.Q8().e.n.c.equals(realm.n.c)) {
        return proxy.Q8().c.M();
      }
    }
    Table table = realm.t.e(CompanyCourseWall.class);
    long tableNativePtr = table.l;
    f2_2.a_2 columnInfo = (f2_2.a_2) realm.t.b(CompanyCourseWall.class);
    // The schema has no primary key, so every call creates a fresh row; its key is cached before
    // meta is inserted.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);

    PostCount metaObj = object.getMeta();
    // A cached PostCount key is reused, otherwise z3_2.insert adds the PostCount and returns its
    // key, which nativeSetLink writes into meta; a null meta clears the link.
    if (metaObj != null) {
      Long cachemeta = (Long) cache.get(metaObj);
      if (cachemeta == null) {
        cachemeta = z3_2.insert(realm, metaObj, cache);
      }
      Table.nativeSetLink(tableNativePtr, columnInfo.e, rowIndex, cachemeta, false);
    } else {
      Table.nativeNullifyLink(tableNativePtr, columnInfo.e, rowIndex);
    }

    return rowIndex;
  }

  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("CompanyCourseWall = proxy[");
    stringBuilder.append("{meta:");
    // Prints only whether meta is set, as PostCount or null, never the linked object's fields.
    stringBuilder.append(getMeta() != null ? "PostCount" : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final ProxyState<?> Q8() {
    return b;
  }

  /**
   * Holds the meta column key in e; b copies it between two instances, casting both to this class.
   */
  public static final class a_2 extends ColumnInfo {
    public long e;

    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final f2_2.a_2 src = (f2_2.a_2) rawSrc;
      ((f2_2.a_2) rawDst).e = src.e;
    }

    public a_2(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }
  }
}
