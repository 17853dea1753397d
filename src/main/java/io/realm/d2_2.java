/*
 * Wraps a CompanyCourseCompetition so its single teamChapterId string is kept in a Realm table row
 * instead of a Java field. The static block and createColumnInfo describe and locate that one
 * STRING column, and a_2 carries its index. copyOrUpdate and insert write an object's value into
 * the table. createDetachedCopy copies it back into a plain CompanyCourseCompetition. proxyState
 * and columnInfo are only assigned in w5, so w5 must run on a proxy before the accessors, Q8 or
 * toString use them.
 */
package io.realm;

import com.mivetor.app.models.realm.CompanyCourseCompetition;

import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.ColumnInfo;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class d2_2 extends CompanyCourseCompetition
    implements RealmObjectProxy {

  /**
   * Holds the teamChapterId column index that createColumnInfo resolves against the live schema.
   */
  public static final class a_2 extends ColumnInfo {
    public long teamChapterIdIndex;

    /**
     * Both arguments must be a_2 instances, or the casts throw ClassCastException; a column added
     * to a_2 needs its own copy line here.
     */
    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.teamChapterIdIndex = src.teamChapterIdIndex;
    }

    public a_2(int capacity, boolean mutable) {
      super(capacity, mutable);
    }
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(1, "CompanyCourseCompetition");
    builder.b("teamChapterId", RealmFieldType.STRING, false, false, false);
    expectedObjectSchemaInfo = builder.d();
  }

  public a_2 columnInfo;
  public ProxyState<CompanyCourseCompetition> proxyState;

  public d2_2() {
    proxyState.c();
  }

  /**
   * The index comes from columnInfo.a using the CompanyCourseCompetition entry of schemaInfo. The
   * capacity 1 given to a_2 and to the schema Builder matches the one column.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    a_2 columnInfo = new a_2(1, true);
    columnInfo.teamChapterIdIndex = columnInfo.a("teamChapterId", "teamChapterId", schemaInfo.a("CompanyCourseCompetition"));
    return columnInfo;
  }

  /**
   * Takes columnInfo from the thread's context.c and copies the context's a, b, d and e into
   * proxyState's e, c, f and g. The early return keeps the first binding on repeat calls.
   * copyOrUpdate calls objectContext.b right before it constructs a proxy and objectContext.a
   * right after.
   */
  @Override
  public final void w5() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
    this.columnInfo = (a_2) context.c;

    ProxyState proxyState = new ProxyState<CompanyCourseCompetition>(this);
    this.proxyState = proxyState;

    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  @Override
  public final String getTeamChapterId() {
    proxyState.e.q();
    return proxyState.c.G(columnInfo.teamChapterIdIndex);
  }

  /**
   * The write path depends on proxyState.b. With b set and f clear, the value is dropped without
   * error. With both set, it goes through row.i() and the row's M() value. With b clear,
   * proxyState.e.q() runs first and row c takes the value. Null always takes a separate call from
   * a non-null string.
   */
  @Override
  public final void setTeamChapterId(String value) {
    ProxyState<CompanyCourseCompetition> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.i().C(columnInfo.teamChapterIdIndex, row.M());
      } else {
        row.i().D(columnInfo.teamChapterIdIndex, row.M(), value);
      }
    } else {
      proxyState.e.q();
      if (value == null) {
        this.proxyState.c.B(columnInfo.teamChapterIdIndex);
      } else {
        this.proxyState.c.g(columnInfo.teamChapterIdIndex, value);
      }
    }
  }

  /**
   * An unfrozen proxy whose Realm has a different m throws IllegalArgumentException. One whose
   * Realm shares n.c with realm is returned unchanged. Any other object gets a new row, unless a
   * proxy is already cached for it, so repeated references to one object map to one row.
   */
  public static CompanyCourseCompetition copyOrUpdate(Realm realm, a_2 columnInfo,
      CompanyCourseCompetition object, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.Q8().e != null) {
        BaseRealm otherRealm = proxy.Q8().e;
        if (otherRealm.m != realm.m) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.n.c.equals(realm.n.c)) {
          return object;
        }
      }
    }
    ThreadLocal objectContexts = BaseRealm.s;
    BaseRealm.RealmObjectContext threadContext = (BaseRealm.RealmObjectContext) objectContexts.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (CompanyCourseCompetition) cachedRealmObject;
    }

    CompanyCourseCompetition realmObject = null;
    RealmObjectProxy cachedRealmObject2 = cache.get(object);
    if (cachedRealmObject2 != null) {
      realmObject = (CompanyCourseCompetition) cachedRealmObject2;
    } else {
      Table table = realm.t.e(CompanyCourseCompetition.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);

      // Add all non-"object reference" fields
      builder.R(columnInfo.teamChapterIdIndex, object.getTeamChapterId());

      UncheckedRow row = builder.T();
      BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
      // The new proxy is constructed between objectContext.b, which receives realm, the new row
      // and the registered column info, and objectContext.a.
      objectContext.b(realm, row, realm.t.b(CompanyCourseCompetition.class), false, Collections.<String>emptyList());
      realmObject = new d2_2();
      // Clear out the object context
      objectContext.a();
      cache.put(object, (RealmObjectProxy) realmObject);
    }

    return realmObject;
  }

  /**
   * Returns the index of the row now holding object. A proxy already in a Realm with the same n.c
   * is not copied; its row's M() is returned instead. The cache entry is stored before the value
   * is written.
   */
  public static long insert(Realm realm, CompanyCourseCompetition object, HashMap<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.Q8().e != null && proxy.Q8().e.n.c.equals(realm.n.c)) {
        return proxy.Q8().c.M();
      }
    }
    Table table = realm.t.e(CompanyCourseCompetition.class);
    long tableNativePtr = table.l;
    a_2 columnInfo = (a_2) realm.t.b(CompanyCourseCompetition.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$teamChapterId = object.getTeamChapterId();
    if (realmGet$teamChapterId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.teamChapterIdIndex, rowIndex, realmGet$teamChapterId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.teamChapterIdIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Always uses depth 0. With no cache entry, a new plain object is cached. An entry whose a is 0
   * or less is returned as is. Otherwise the entry is reused, with a set to 0 and the value copied
   * again. Example: a = 3 gives 0 >= 3 false, so the copy is refilled.
   */
  public static CompanyCourseCompetition createDetachedCopy(CompanyCourseCompetition realmObject, HashMap<RealmModel, CacheData<RealmModel>> cache) {
    CompanyCourseCompetition unmanagedObject = null;
    CacheData<RealmModel> cachedData = cache.get(realmObject);
    if (cachedData == null) {
      unmanagedObject = new CompanyCourseCompetition();
      cache.put(realmObject, new CacheData<RealmModel>(0, unmanagedObject));
    } else {
      if (0 >= cachedData.a) {
        // Already copied at this depth or shallower, return the cached copy
        return (CompanyCourseCompetition) cachedData.b;
      } else {
        // Reuse the CompanyCourseCompetition instance and update with the values in the object we are copying
        unmanagedObject = (CompanyCourseCompetition) cachedData.b;
        cachedData.a = 0; // Record the smaller depth
      }
    }
    // realmObject must be a RealmObjectProxy; for a plain object the cast throws
    // ClassCastException.
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).Q8().e;
    unmanagedObject.setTeamChapterId(realmObject.getTeamChapterId());
    return unmanagedObject;
  }

  @Override
  public final ProxyState<?> Q8() {
    return proxyState;
  }

  /**
   * Example: teamChapterId "t1" gives CompanyCourseCompetition = proxy[{teamChapterId:t1}], and a
   * null value prints the word null.
   */
  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    final StringBuilder stringBuilder = new StringBuilder("CompanyCourseCompetition = proxy[");
    stringBuilder.append("{teamChapterId:");
    return stringBuilder.append(getTeamChapterId() != null ? getTeamChapterId() : "null").append("}]").toString();
  }
}
