/*
 * Backs a managed UserOnboardingCourse with a row of two nullable string columns, title and
 * joinLink, declared once in the static block. a_2 keeps the two column values as e and f, and w5
 * loads the proxy's state and that column info from the thread-local BaseRealm.s context.
 * copyOrUpdate returns or reuses objects it has already seen and otherwise builds a new row and a
 * proxy over it; insert writes a row directly and returns its index; createDetachedCopy copies
 * both fields into a plain UserOnboardingCourse.
 */
package io.realm;

import com.mivetor.app.models.realm.UserOnboardingCourse;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class v4_2 extends UserOnboardingCourse
    implements RealmObjectProxy {

  public static final OsObjectSchemaInfo c;
  public v4_2.a_2 a;
  public ProxyState<UserOnboardingCourse> b;

  static {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "UserOnboardingCourse");
    builder.b("title", RealmFieldType.STRING, false, false, false);
    builder.b("joinLink", RealmFieldType.STRING, false, false, false);
    c = builder.d();
  }

  public v4_2() {
    b.c();
  }

  // Binds this proxy to the object context prepared for the current thread.
  @Override
  public void w5() {
    // A proxy already bound keeps its state; the thread context is only read on the first call.
    if (this.b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
    this.a = (v4_2.a_2) threadState.c;
    this.b = new ProxyState<>(this);
    b.e = threadState.a;
    b.c = threadState.b;
    b.f = threadState.d;
    b.g = threadState.e;
  }

  @Override
  public ProxyState<?> Q8() {
    return b;
  }

  @Override
  public String realmGet$title() {
    b.e.q();
    return b.c.G(a.e);
  }

  @Override
  public void realmSet$title(String value) {
    // Two write paths: with b.b set, the value goes to the row's table by the row index from M()
    // and is skipped when b.f is false; otherwise b.e.q() runs and the row is written directly, B
    // for null and g for a string.
    if (b.b) {
      if (!b.f) {
        return;
      }
      io.realm.internal.Row row = b.c;
      if (value == null) {
        row.i().C(a.e, row.M());
      } else {

        row.i().D(a.e, row.M(), value);
      }
      return;
    }

    b.e.q();
    if (value == null) {
      b.c.B(a.e);
      return;
    }
    b.c.g(a.e, value);
  }

  @Override
  public String realmGet$joinLink() {
    b.e.q();
    return b.c.G(a.f);
  }

  @Override
  public void realmSet$joinLink(String value) {
    // joinLink uses the same two write paths as title, on column a.f.
    if (b.b) {
      if (!b.f) {
        return;
      }
      io.realm.internal.Row row = b.c;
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
      return;
    }
    b.c.g(a.f, value);
  }

  public static UserOnboardingCourse copyOrUpdate(Realm realm,
      v4_2.a_2 columnInfo, UserOnboardingCourse object, HashMap map,
      Set flags) {
    // Frozen objects and unmanaged ones skip this check and go on to the map lookup.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      final ProxyState state = proxy.Q8();
      if (state.e != null) {
        if (state.e.m != realm.m) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other " +
              "threads cannot be copied into this Realm instance.");
        }
        // Equal paths (n.c) mean the object already lives in this realm, so it is returned without
        // copying; a managed object from a different path is copied.
        if (state.e.n.c.equals(realm.n.c)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
    // A source already in map returns the proxy made for it earlier, so repeats share one row.
    RealmObjectProxy realmObject = (RealmObjectProxy) map.get(object);
    if (realmObject != null) {
      return (UserOnboardingCourse) realmObject;
    }

    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) map.get(object);
    if (cachedRealmObject != null) {
      return (UserOnboardingCourse) cachedRealmObject;
    } else {
      Table table = realm.t.e(UserOnboardingCourse.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.R(columnInfo.e, object.realmGet$title());
      builder.R(columnInfo.f, object.realmGet$joinLink());

      // The new row and this class's column info reach threadState.b before new v4_2() runs, and
      // threadState.a() follows right after.
      UncheckedRow row = builder.T();
      threadState = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
      threadState.b(realm, row,
          realm.t.b(UserOnboardingCourse.class),
          false, Collections.emptyList());
      UserOnboardingCourse realmObjectCopy = new v4_2();
      threadState.a();

      // Recording the copy lets later calls with the same map return it instead of building
      // another row.
      map.put(object, realmObjectCopy);
      return realmObjectCopy;
    }
  }

  public static long insert(Realm realm, UserOnboardingCourse object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      // Same-path managed proxies return their current row index and add nothing to cache.
      if (proxy.Q8().e != null && proxy.Q8().e.n.c.equals(realm.n.c)) {
        return proxy.Q8().c.M();
      }
    }
    Table table = realm.t.e(UserOnboardingCourse.class);
    long tableNativePtr = table.l;
    v4_2.a_2 columnInfo = (v4_2.a_2) realm.t.b(UserOnboardingCourse.class);
    // A new row is created on every other call, and the cache entry is stored before the title and
    // joinLink columns are filled.
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$title = object.realmGet$title();
    // Null getter results become explicit nulls through nativeSetNull.
    if (realmGet$title != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$title, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    String realmGet$joinLink = object.realmGet$joinLink();
    if (realmGet$joinLink != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$joinLink, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    return rowIndex;
  }

  public static UserOnboardingCourse createDetachedCopy(UserOnboardingCourse realmObject,
      int currentDepth, HashMap cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }

    UserOnboardingCourse unmanagedObject;
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);

    if (cachedObject == null) {

      unmanagedObject = new UserOnboardingCourse();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
    } else {

      // Depth acts as a minimum: a source reached first at depth 3 and later at depth 1 is
      // refilled and stored with depth 1, while reaching it again at depth 2 or deeper returns the
      // cached copy unchanged.
      if (currentDepth >= cachedObject.a) {
        return (UserOnboardingCourse) cachedObject.b;
      } else

      {
        unmanagedObject = (UserOnboardingCourse) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).Q8().e;
    unmanagedObject.realmSet$title(realmObject.realmGet$title());
    unmanagedObject.realmSet$joinLink(realmObject.realmGet$joinLink());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Example output: UserOnboardingCourse = proxy[{title:Intro},{joinLink:null}]; an invalid
    // proxy gives Invalid object without touching any column.
    StringBuilder stringBuilder = new StringBuilder("UserOnboardingCourse = proxy[");
    stringBuilder.append("{title:");
    stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{joinLink:");
    stringBuilder.append(realmGet$joinLink() != null ? realmGet$joinLink() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  public static final class a_2 extends ColumnInfo {
    public long e;
    public long f;

    public a_2(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }

    /**
     * Copies e and f from src to dst; both arguments must be v4_2.a_2 instances.
     */
    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final v4_2.a_2 src = (v4_2.a_2) rawSrc;
      final v4_2.a_2 dst = (v4_2.a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
    }
  }
}
