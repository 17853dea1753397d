/*
 * Backs a managed OrganizationWhiteLabeling with a row of three nullable string columns:
 * backgroundColor, primaryColor and accentColor. The static block declares that schema once per
 * class load, and a_2 holds the three column values as e, f and g, which the getters, setters and
 * insert pass to row and table calls. w5 takes the proxy's state from the thread-local BaseRealm.s
 * context, which copyOrUpdate fills with the new row just before constructing a proxy. insert
 * writes through native Table calls and returns a row index, while createDetachedCopy copies the
 * fields back into a plain OrganizationWhiteLabeling.
 */
package io.realm;

import com.mivetor.app.models.realm.OrganizationWhiteLabeling;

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

public final class v3_2 extends OrganizationWhiteLabeling
    implements RealmObjectProxy {

  public static final OsObjectSchemaInfo c;
  public v3_2.a_2 a;
  public ProxyState<OrganizationWhiteLabeling> b;

  static {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "OrganizationWhiteLabeling");
    builder.b("backgroundColor", RealmFieldType.STRING, false, false, false);
    builder.b("primaryColor", RealmFieldType.STRING, false, false, false);
    builder.b("accentColor", RealmFieldType.STRING, false, false, false);
    c = builder.d();
  }

  public v3_2() {
    b.c();
  }

  // Binds this proxy to the object context prepared for the current thread.
  @Override
  public void w5() {
    // Returns early once b is set, so a second call keeps the first binding instead of rereading
    // the thread context.
    if (this.b != null) {
      return;
    }
    final BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
    this.a = (v3_2.a_2) threadState.c;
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
  public String realmGet$backgroundColor() {
    b.e.q();
    // Reads the string in the backgroundColor column, found through a.e, of the bound row.
    return b.c.G(a.e);
  }

  @Override
  public void realmSet$backgroundColor(String value) {
    // With b.b set, the write goes through the row's table, keyed by the row index from M(), and
    // is dropped silently when b.f is false; otherwise it goes through the row itself, with B for
    // null and g for a string.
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
  public String realmGet$primaryColor() {
    b.e.q();
    return b.c.G(a.f);
  }

  @Override
  public void realmSet$primaryColor(String value) {
    // Same two write paths as the backgroundColor setter, applied to column a.f.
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

  @Override
  public String realmGet$accentColor() {
    b.e.q();
    return b.c.G(a.g);
  }

  @Override
  public void realmSet$accentColor(String value) {
    // Same two write paths again, applied to column a.g.
    if (b.b) {
      if (!b.f) {
        return;
      }
      io.realm.internal.Row row = b.c;
      if (value == null) {
        row.i().C(a.g, row.M());
      } else {

        row.i().D(a.g, row.M(), value);
      }
      return;
    }

    b.e.q();
    if (value == null) {
      b.c.B(a.g);
      return;
    }
    b.c.g(a.g, value);
  }

  public static OrganizationWhiteLabeling copyOrUpdate(Realm realm,
      v3_2.a_2 columnInfo, OrganizationWhiteLabeling object,
      HashMap map, Set flags) {
    // Frozen objects, like unmanaged ones, skip this check and fall through to the map lookup and
    // copy below.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      final RealmObjectProxy proxy = (RealmObjectProxy) object;
      final ProxyState state = proxy.Q8();
      if (state.e != null) {
        if (state.e.m != realm.m) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other " +
              "threads cannot be copied into this Realm instance.");
        }
        // An object already managed under the same path (n.c) is returned as is, and no row is
        // written; a managed object from a different path is copied.
        if (state.e.n.c.equals(realm.n.c)) {
          return object;
        }
      }
    }
    BaseRealm.RealmObjectContext threadState = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
    // map ties each source object to its copy, so passing the same unmanaged object twice with the
    // same map yields one row and one proxy.
    RealmObjectProxy realmObject = (RealmObjectProxy) map.get(object);
    if (realmObject != null) {
      return (OrganizationWhiteLabeling) realmObject;
    }

    final RealmObjectProxy cachedRealmObject = (RealmObjectProxy) map.get(object);
    if (cachedRealmObject != null) {
      return (OrganizationWhiteLabeling) cachedRealmObject;
    } else {
      Table table = realm.t.e(OrganizationWhiteLabeling.class);
      // flags goes to the builder unchanged; each R call stages one column's value, null included,
      // and T() returns the resulting row.
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.R(columnInfo.e, object.realmGet$backgroundColor());
      builder.R(columnInfo.f, object.realmGet$primaryColor());
      builder.R(columnInfo.g, object.realmGet$accentColor());

      UncheckedRow row = builder.T();
      threadState = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
      // The realm, the new row and this class's column info go into threadState.b before the proxy
      // is constructed, and threadState.a() is called right after.
      threadState.b(realm, row,
          realm.t.b(OrganizationWhiteLabeling.class),
          false, Collections.emptyList());
      OrganizationWhiteLabeling realmObjectCopy = new v3_2();
      threadState.a();

      map.put(object, realmObjectCopy);
      return realmObjectCopy;
    }
  }

  /**
   * Returns the existing row index for a proxy already managed under the same path; anything else
   * gets a fresh row, even if a row with equal values exists, and the cache entry is stored before
   * any column is filled.
   */
  public static long insert(Realm realm, OrganizationWhiteLabeling object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.Q8().e != null && proxy.Q8().e.n.c.equals(realm.n.c)) {
        return proxy.Q8().c.M();
      }
    }
    Table table = realm.t.e(OrganizationWhiteLabeling.class);
    long tableNativePtr = table.l;
    v3_2.a_2 columnInfo = (v3_2.a_2) realm.t.b(OrganizationWhiteLabeling.class);
    long rowIndex = OsObject.createRow(table);
    cache.put(object, rowIndex);
    String realmGet$backgroundColor = object.realmGet$backgroundColor();
    // Each column is written as its string, or as null when the getter returns null; the trailing
    // false is passed to every native call alike.
    if (realmGet$backgroundColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$backgroundColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }
    String realmGet$primaryColor = object.realmGet$primaryColor();
    if (realmGet$primaryColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.f, rowIndex, realmGet$primaryColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.f, rowIndex, false);
    }
    String realmGet$accentColor = object.realmGet$accentColor();
    if (realmGet$accentColor != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$accentColor, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * cache maps each source object to CacheData holding the shallowest depth it was reached at and
   * its unmanaged copy.
   */
  public static OrganizationWhiteLabeling createDetachedCopy(OrganizationWhiteLabeling realmObject,
      int currentDepth, HashMap cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }

    OrganizationWhiteLabeling unmanagedObject;
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);

    if (cachedObject == null) {

      unmanagedObject = new OrganizationWhiteLabeling();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, unmanagedObject));
    } else {

      // A copy made at the same or a shallower depth is returned untouched. For example, cached at
      // depth 2 and reached at 1, the depth becomes 1 and the three colors are copied again;
      // reached at 3, the cached copy comes back as is.
      if (currentDepth >= cachedObject.a) {
        return (OrganizationWhiteLabeling) cachedObject.b;
      } else

      {
        unmanagedObject = (OrganizationWhiteLabeling) cachedObject.b;
        cachedObject.a = currentDepth;
      }
    }
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).Q8().e;
    unmanagedObject.realmSet$backgroundColor(realmObject.realmGet$backgroundColor());
    unmanagedObject.realmSet$primaryColor(realmObject.realmGet$primaryColor());
    unmanagedObject.realmSet$accentColor(realmObject.realmGet$accentColor());
    return unmanagedObject;
  }

  @Override
  public String toString() {
    // For a valid proxy the result looks like OrganizationWhiteLabeling =
    // proxy[{backgroundColor:null},{primaryColor:#000000},{accentColor:null}], with null columns
    // printed as the word null.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("OrganizationWhiteLabeling = proxy[");
    stringBuilder.append("{backgroundColor:");
    stringBuilder.append(realmGet$backgroundColor() != null ? realmGet$backgroundColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{primaryColor:");
    stringBuilder.append(realmGet$primaryColor() != null ? realmGet$primaryColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{accentColor:");
    stringBuilder.append(realmGet$accentColor() != null ? realmGet$accentColor() : "null");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * e, f and g hold the backgroundColor, primaryColor and accentColor column values, in that
   * order.
   */
  public static final class a_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;

    public a_2(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }

    /**
     * Copies all three values from src to dst; both arguments must be a_2 instances, otherwise the
     * casts throw ClassCastException.
     */
    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final v3_2.a_2 src = (v3_2.a_2) rawSrc;
      final v3_2.a_2 dst = (v3_2.a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
    }
  }
}
