/*
 * Backs a GoodiebagFile with a Realm table row of four nullable strings: id, name, url and
 * shortcode, with id used as the lookup key. createColumnInfo fills a_2 with their indices.
 * copyOrUpdate and insert search by id before creating a row, so an existing id is reused rather
 * than duplicated. createDetachedCopy copies a row back into a plain GoodiebagFile. The accessors,
 * Q8 and toString rely on proxyState and columnInfo, which only w5 assigns, so w5 must run first.
 */
package io.realm;

import com.mivetor.app.models.realm.GoodiebagFile;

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

public final class d3_2 extends GoodiebagFile
    implements RealmObjectProxy {

  /**
   * Every column index added here must also be copied in b and filled in createColumnInfo.
   */
  public static final class a_2 extends ColumnInfo {
    public long idIndex;
    public long nameIndex;
    public long urlIndex;
    public long shortcodeIndex;

    /**
     * Copies all four indices; both arguments must be a_2, or the casts throw.
     */
    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final a_2 src = (a_2) rawSrc;
      final a_2 dst = (a_2) rawDst;
      dst.idIndex = src.idIndex;
      dst.nameIndex = src.nameIndex;
      dst.urlIndex = src.urlIndex;
      dst.shortcodeIndex = src.shortcodeIndex;
    }

    public a_2(int capacity, boolean mutable) {
      super(capacity, mutable);
    }
  }

  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // Capacity 4 matches the four properties. Only id gets true as its first flag, and it is the
    // column that insert and copyOrUpdate search by.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "GoodiebagFile");
    RealmFieldType type = RealmFieldType.STRING;
    builder.b("id", type, true, false, false);
    builder.b("name", type, false, false, false);
    builder.b("url", type, false, false, false);
    builder.b("shortcode", type, false, false, false);
    expectedObjectSchemaInfo = builder.d();
  }

  public a_2 columnInfo;
  public ProxyState<GoodiebagFile> proxyState;

  public d3_2() {
    proxyState.c();
  }

  /**
   * The capacity 4 matches the four columns, each resolved by passing its name to columnInfo.a
   * with the GoodiebagFile schema.
   */
  public static a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    a_2 columnInfo = new a_2(4, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("GoodiebagFile");
    columnInfo.idIndex = columnInfo.a("id", "id", objectSchemaInfo);
    columnInfo.nameIndex = columnInfo.a("name", "name", objectSchemaInfo);
    columnInfo.urlIndex = columnInfo.a("url", "url", objectSchemaInfo);
    columnInfo.shortcodeIndex = columnInfo.a("shortcode", "shortcode", objectSchemaInfo);
    return columnInfo;
  }

  /**
   * Binds only on the first call: columnInfo comes from the thread's context.c, and the context's
   * a, b, d and e are copied into proxyState's e, c, f and g.
   */
  @Override
  public final void w5() {
    if (this.proxyState != null) {
      return;
    }

    final BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
    this.columnInfo = (a_2) context.c;

    ProxyState proxyState = new ProxyState<GoodiebagFile>(this);
    this.proxyState = proxyState;

    proxyState.e = context.a;
    proxyState.c = context.b;
    proxyState.f = context.d;
    proxyState.g = context.e;
  }

  /**
   * proxyState.e.q() runs before row c is read at the id index; getName, getUrl and getShortcode
   * repeat this with their own index.
   */
  @Override
  public final String realmGet$id() {
    proxyState.e.q();
    return proxyState.c.G(columnInfo.idIndex);
  }

  /**
   * When proxyState.b is clear, proxyState.e.checkIfValid() runs and a RealmException is thrown,
   * so the key stays fixed once the proxy is built.
   */
  @Override
  public final void realmSet$id(String value) {
    ProxyState<GoodiebagFile> proxyState = this.proxyState;
    // The primary key can only be set while the object is under construction.
    if (!proxyState.b) {
      proxyState.e.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public final String getName() {
    proxyState.e.q();
    return proxyState.c.G(columnInfo.nameIndex);
  }

  /**
   * With proxyState.b set and f clear, the value is silently dropped. With both set, the write
   * goes through row.i() and row.M(). With b clear, e.q() runs and row c takes the value. Null and
   * non-null values use different calls. setUrl and setShortcode repeat this for their columns.
   */
  @Override
  public final void setName(String value) {
    ProxyState<GoodiebagFile> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.i().C(columnInfo.nameIndex, row.M());
      } else {
        row.i().D(columnInfo.nameIndex, row.M(), value);
      }
    } else {
      proxyState.e.q();
      if (value == null) {
        this.proxyState.c.B(columnInfo.nameIndex);
      } else {
        this.proxyState.c.g(columnInfo.nameIndex, value);
      }
    }
  }

  @Override
  public final String getUrl() {
    proxyState.e.q();
    return proxyState.c.G(columnInfo.urlIndex);
  }

  @Override
  public final void setUrl(String value) {
    ProxyState<GoodiebagFile> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.i().C(columnInfo.urlIndex, row.M());
      } else {
        row.i().D(columnInfo.urlIndex, row.M(), value);
      }
    } else {
      proxyState.e.q();
      if (value == null) {
        this.proxyState.c.B(columnInfo.urlIndex);
      } else {
        this.proxyState.c.g(columnInfo.urlIndex, value);
      }
    }
  }

  @Override
  public final String getShortcode() {
    proxyState.e.q();
    return proxyState.c.G(columnInfo.shortcodeIndex);
  }

  @Override
  public final void setShortcode(String value) {
    ProxyState<GoodiebagFile> proxyState = this.proxyState;
    if (proxyState.b) {
      if (!proxyState.f) {
        return;
      }
      Row row = proxyState.c;
      if (value == null) {
        row.i().C(columnInfo.shortcodeIndex, row.M());
      } else {
        row.i().D(columnInfo.shortcodeIndex, row.M(), value);
      }
    } else {
      proxyState.e.q();
      if (value == null) {
        this.proxyState.c.B(columnInfo.shortcodeIndex);
      } else {
        this.proxyState.c.g(columnInfo.shortcodeIndex, value);
      }
    }
  }

  /**
   * An unfrozen proxy from a Realm with a different m throws IllegalArgumentException, and one
   * whose Realm shares n.c is returned unchanged. A cached proxy is returned before any lookup.
   * With update set, the row is searched by id, and a null id matches the first row whose id is
   * null.
   */
  public static GoodiebagFile copyOrUpdate(Realm realm, a_2 columnInfo,
      GoodiebagFile object, boolean update, HashMap<RealmModel, RealmObjectProxy> cache, Set flags) {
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
    BaseRealm.RealmObjectContext objectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
    RealmObjectProxy cachedRealmObject = cache.get(object);
    if (cachedRealmObject != null) {
      return (GoodiebagFile) cachedRealmObject;
    }

    GoodiebagFile realmObject = null;
    if (update) {
      Table table = realm.t.e(GoodiebagFile.class);
      long pkColumnIndex = columnInfo.idIndex;
      String value = object.realmGet$id();
      long rowIndex;
      if (value == null) {
        rowIndex = Table.nativeFindFirstNull(table.l, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(table.l, pkColumnIndex, value);
      }
      // A result of -1 means no row has this id, so update turns off and the object is inserted as
      // new. Example: with id "a" at row 7, the proxy is bound to table.q(7).
      if (rowIndex != -1L) {
        // The finally makes objectContext.a() run even if constructing the proxy throws.
        try {
          objectContext.b(realm, table.q(rowIndex), columnInfo, false, Collections.<String>emptyList());
          realmObject = new d3_2();
          cache.put(object, (RealmObjectProxy) realmObject);
        } finally {
          objectContext.a();
        }
      } else {
        update = false;
      }
    }

    // Reached only after a matching row was found. All four values go to a fresh builder and V()
    // is called, while the proxy bound above is returned.
    if (update) {
      Table table2 = realm.t.e(GoodiebagFile.class);
      OsObjectBuilder builder = new OsObjectBuilder(table2, flags);
      // Add all non-"object reference" fields
      builder.R(columnInfo.idIndex, object.realmGet$id());
      builder.R(columnInfo.nameIndex, object.getName());
      builder.R(columnInfo.urlIndex, object.getUrl());
      builder.R(columnInfo.shortcodeIndex, object.getShortcode());

      builder.V();
    } else {
      // We could not update, so create a new object in Realm
      RealmObjectProxy cachedRealmObject2 = cache.get(object);
      if (cachedRealmObject2 != null) {
        realmObject = (GoodiebagFile) cachedRealmObject2;
      } else {
        // The new row gets all four values, including id, from the builder. The proxy is built
        // between objectContext.b and objectContext.a and cached under the source object.
        Table table = realm.t.e(GoodiebagFile.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.R(columnInfo.idIndex, object.realmGet$id());
        builder.R(columnInfo.nameIndex, object.getName());
        builder.R(columnInfo.urlIndex, object.getUrl());
        builder.R(columnInfo.shortcodeIndex, object.getShortcode());

        UncheckedRow row = builder.T();
        BaseRealm.RealmObjectContext newObjectContext = (BaseRealm.RealmObjectContext) objectContexts.get();
        newObjectContext.b(realm, row, realm.t.b(GoodiebagFile.class), false, Collections.<String>emptyList());
        d3_2 realmObjectCopy = new d3_2();
        newObjectContext.a();
        cache.put(object, (RealmObjectProxy) realmObjectCopy);
        realmObject = realmObjectCopy;
      }
    }

    return realmObject;
  }

  /**
   * Returns the row index for object's id, creating a row with createRowWithPrimaryKey only when
   * no row has that id. A proxy already in a Realm with the same n.c skips all writes and returns
   * its row's M().
   */
  public static long insert(Realm realm, GoodiebagFile object, HashMap<RealmModel, Long> cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.Q8().e != null && proxy.Q8().e.n.c.equals(realm.n.c)) {
        return proxy.Q8().c.M();
      }
    }
    Table table = realm.t.e(GoodiebagFile.class);
    long tableNativePtr = table.l;
    a_2 columnInfo = (a_2) realm.t.b(GoodiebagFile.class);
    long pkColumnIndex = columnInfo.idIndex;
    String primaryKeyValue = object.realmGet$id();
    long rowIndex;
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }

    // Example: if id "x" is already at row 3, rowIndex stays 3 and the writes below overwrite that
    // row instead of adding a second one.
    if (rowIndex == -1) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);
    // Every field is written even when null, so a null name, url or shortcode clears what a reused
    // row already held.
    String realmGet$name = object.getName();
    if (realmGet$name != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex, false);
    }
    String realmGet$url = object.getUrl();
    if (realmGet$url != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.urlIndex, rowIndex, realmGet$url, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.urlIndex, rowIndex, false);
    }
    String realmGet$shortcode = object.getShortcode();
    if (realmGet$shortcode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.shortcodeIndex, rowIndex, realmGet$shortcode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.shortcodeIndex, rowIndex, false);
    }
    return rowIndex;
  }

  /**
   * Returns null for a null realmObject. A new copy is cached with maxDepth. A cached entry is
   * returned as is when maxDepth >= its a; otherwise it is reused, a drops to maxDepth, and the
   * fields are copied again. Example: a = 2 and maxDepth 1 gives 1 >= 2 false, so the copy is
   * refilled and a becomes 1.
   */
  public static GoodiebagFile createDetachedCopy(GoodiebagFile realmObject, int maxDepth, HashMap<RealmModel, CacheData<RealmModel>> cache) {
    GoodiebagFile unmanagedObject;
    if (maxDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    CacheData<RealmModel> cachedData = cache.get(realmObject);
    if (cachedData == null) {
      unmanagedObject = new GoodiebagFile();
      cache.put(realmObject, new CacheData<RealmModel>(maxDepth, unmanagedObject));
    } else {
      if (maxDepth >= cachedData.a) {
        // Already copied at this depth or shallower, return the cached copy
        return (GoodiebagFile) cachedData.b;
      } else {
        // Reuse the GoodiebagFile instance and update with the values in the object we are copying
        unmanagedObject = (GoodiebagFile) cachedData.b;
        cachedData.a = maxDepth; // Record the smaller depth
      }
    }

    // realmObject must be a RealmObjectProxy, or this cast throws ClassCastException.
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).Q8().e;
    // The target was created with new GoodiebagFile(), so this calls GoodiebagFile's own
    // realmSet$id, not the proxy's key check.
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.setName(realmObject.getName());
    unmanagedObject.setUrl(realmObject.getUrl());
    unmanagedObject.setShortcode(realmObject.getShortcode());
    return unmanagedObject;
  }

  /**
   * copyOrUpdate and insert read e and c through this on proxies passed to them.
   */
  @Override
  public final ProxyState<?> Q8() {
    return proxyState;
  }

  /**
   * Example: id "1", name null, url "u" and shortcode "s" give GoodiebagFile =
   * proxy[{id:1},{name:null},{url:u},{shortcode:s}]. Each non-null field is read twice, once to
   * test and once to append.
   */
  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    final StringBuilder stringBuilder = new StringBuilder("GoodiebagFile = proxy[");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{name:");
    stringBuilder.append(getName() != null ? getName() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{url:");
    stringBuilder.append(getUrl() != null ? getUrl() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shortcode:");
    return stringBuilder.append(getShortcode() != null ? getShortcode() : "null").append("}]").toString();
  }
}
