/*
 * Serves as the Realm proxy for Goodiebag, whose schema has four strings, courseId, id, shortcode
 * and description, plus files, a list of GoodiebagFile links. id is the primary key: its setter
 * refuses changes on a created object, and copyOrUpdate and insert search by it to reuse an
 * existing row. w5 loads the column info and ProxyState from the thread-local context, and each
 * accessor then works on that row, with the files wrapper built once and cached. createColumnInfo
 * maps the five field names to column keys. copyOrUpdate, createDetachedCopy and insert share one
 * cache map across the graph and hand each file to d3_2's method of the same name.
 */
package io.realm;

import com.mivetor.app.models.realm.Goodiebag;
import com.mivetor.app.models.realm.GoodiebagFile;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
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

@SuppressWarnings("all")
public final class f3_2 extends Goodiebag
    implements RealmObjectProxy {

  /**
   * Schema built once in the static block: the four string fields and the files link list to
   * GoodiebagFile.
   */
  public static final OsObjectSchemaInfo d;

  public f3_2.a_2 a;
  public ProxyState<Goodiebag> b;
  /**
   * Wrapper built on the first getFiles call and returned by every later call.
   */
  public RealmList<GoodiebagFile> c;

  static {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "Goodiebag");
    RealmFieldType type = RealmFieldType.STRING;
    builder.b("courseId", type, false, true, false);
    builder.b("id", type, true, false, false);
    builder.b("shortcode", type, false, false, false);
    builder.b("description", type, false, false, false);
    builder.a("files", RealmFieldType.LIST, "GoodiebagFile");
    d = builder.d();
  }

  public f3_2() {
    b.c();
  }

  @Override
  public final void w5() {
    if (this.b != null) {
      return;
    }

    final BaseRealm.RealmObjectContext realmObjectContext = (BaseRealm.RealmObjectContext) BaseRealm.s.get();
    this.a = (f3_2.a_2) realmObjectContext.c;
    ProxyState<Goodiebag> proxyState = new ProxyState<>(this);
    this.b = proxyState;
    proxyState.e = realmObjectContext.a;
    proxyState.c = realmObjectContext.b;
    proxyState.f = realmObjectContext.d;
    proxyState.g = realmObjectContext.e;
  }

  @Override
  public final String realmGet$courseId() {
    // The realm's q() runs before the courseId column e is read with G; the other string getters
    // follow the same pattern on their own columns.
    b.e.q();
    return b.c.G(a.e);
  }

  @Override
  public final void realmSet$courseId(String value) {
    ProxyState<Goodiebag> proxyState = this.b;
    // When proxyState.b is true, a write is kept only if f is true and goes through the row's
    // table, with C storing null and D storing the string; otherwise q() runs and the row is
    // written directly, B for null and g for a value.
    if (proxyState.b) {
      // default value of the field is used.
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.i().C(a.e, row.M());
        return;
      }
      row.i().D(a.e, row.M(), value);
      return;
    }

    proxyState.e.q();
    if (value == null) {
      this.b.c.B(a.e);
      return;
    }
    this.b.c.g(a.e, value);
  }

  @Override
  public final String realmGet$id() {
    b.e.q();
    return b.c.G(a.f);
  }

  @Override
  public final void realmSet$id(String value) {
    ProxyState<Goodiebag> proxyState = this.b;
    // The primary key is only set while the object is being created.
    if (!proxyState.b) {
      proxyState.e.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
    }
  }

  @Override
  public final String getShortcode() {
    b.e.q();
    return b.c.G(a.g);
  }

  @Override
  public final void setShortcode(String value) {
    ProxyState<Goodiebag> proxyState = this.b;
    // Same two paths as courseId, applied to the shortcode column g.
    if (proxyState.b) {
      // default value of the field is used.
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.i().C(a.g, row.M());
        return;
      }
      row.i().D(a.g, row.M(), value);
      return;
    }

    proxyState.e.q();
    if (value == null) {
      this.b.c.B(a.g);
      return;
    }
    this.b.c.g(a.g, value);
  }

  @Override
  public final String getDescription() {
    b.e.q();
    return b.c.G(a.h);
  }

  @Override
  public final void setDescription(String value) {
    ProxyState<Goodiebag> proxyState = this.b;
    // Same two paths as courseId, applied to the description column h.
    if (proxyState.b) {
      // default value of the field is used.
      if (!proxyState.f) {
        return;
      }
      final Row row = proxyState.c;
      if (value == null) {
        row.i().C(a.h, row.M());
        return;
      }
      row.i().D(a.h, row.M(), value);
      return;
    }

    proxyState.e.q();
    if (value == null) {
      this.b.c.B(a.h);
      return;
    }
    this.b.c.g(a.h, value);
  }

  @Override
  public final RealmList<GoodiebagFile> getFiles() {
    b.e.q();
    // use the cached value if available
    RealmList<GoodiebagFile> files = c;
    if (files != null) {
      return files;
    }
    // The first call wraps the OsList for column i in a RealmList and stores it in c.
    OsList osList = b.c.q(a.i);
    return c = new RealmList<>(b.e, osList, GoodiebagFile.class);
  }

  @Override
  public final void setFiles(RealmList<GoodiebagFile> value) {
    ProxyState<Goodiebag> proxyState = this.b;
    if (proxyState.b) {
      // default value of the field is used.
      if (!proxyState.f) {
        return;
      }
      // When proxyState.b is true, files is skipped if g lists it; a list whose p() is false is
      // rebuilt, with each non-null unmanaged element passed through the realm's i0 and every
      // other element kept.
      if (proxyState.g.contains("files")) {
        return;
      }
      if (value != null && !value.p()) {
        final Realm realm = (Realm) this.b.e;
        final RealmList<GoodiebagFile> original = value;
        value = new RealmList<>();
        for (GoodiebagFile item : original) {
          if (item != null && !RealmObject.isManaged(item)) {
            item = realm.i0(item);
          }
          value.add(item);
        }
      }
    }

    // Both paths end here, writing through the OsList after q().
    this.b.e.q();
    OsList osList = this.b.c.q(a.i);
    // For lists of equal lengths, we need to set each element directly as clearing the receiver list can be wrong if the input and target list are the same.
    if (value != null && value.size() == osList.Y()) {
      int size = value.size();
      // For example, writing [x, y] over a two-element list sets rows 0 and 1 in place, while
      // writing [x] over it calls K and then adds x; each element passes ProxyState.a before its
      // object key is stored.
      for (int i = 0; i < size; ) {
        GoodiebagFile linkedObject = value.get(i);
        this.b.a(linkedObject);
        osList.setRow(i, ((RealmObjectProxy) linkedObject).Q8().c.getObjectKey()); i = i + 1;
      }
    } else {
      osList.K();
      // A null value stops right after K, adding nothing.
      if (value == null) {
        return;
      }
      int size = value.size();
      for (int i = 0; i < size; ) {
        GoodiebagFile linkedObject = value.get(i);
        this.b.a(linkedObject);
        osList.addRow(((RealmObjectProxy) linkedObject).Q8().c.getObjectKey()); i = i + 1;
      }
    }
  }

  /**
   * Looks up the Goodiebag schema and stores each field's column key in e through i, in
   * declaration order.
   */
  public static f3_2.a_2 createColumnInfo(OsSchemaInfo schemaInfo) {
    f3_2.a_2 columnInfo = new f3_2.a_2(5, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.a("Goodiebag");
    columnInfo.e = columnInfo.a("courseId", "courseId", objectSchemaInfo);
    columnInfo.f = columnInfo.a("id", "id", objectSchemaInfo);
    columnInfo.g = columnInfo.a("shortcode", "shortcode", objectSchemaInfo);
    columnInfo.h = columnInfo.a("description", "description", objectSchemaInfo);
    columnInfo.i = columnInfo.a("files", "files", objectSchemaInfo);
    return columnInfo;
  }

  // Copies an object into the given Realm; with update set, an existing row with the same id is updated instead.
  public static Goodiebag copyOrUpdate(Realm realm, f3_2.a_2 columnInfo, Goodiebag object, boolean update,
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
    // A source already copied in this call returns its cached proxy, so shared or repeated
    // references map to one copy.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (Goodiebag) cachedRealmObject;
    }

    Goodiebag realmObject = null;
    boolean canUpdate = update;
    // With update set, the row whose id equals the source's id is searched, with
    // nativeFindFirstNull for a null id; -1 means no match, and the method falls back to creating
    // a new row.
    if (canUpdate) {
      Table table = realm.t.e(Goodiebag.class);
      long pkColumnIndex = columnInfo.f;
      String value = object.realmGet$id();
      long rowIndex;
      if (value == null) {
        rowIndex = Table.nativeFindFirstNull(table.l, pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(table.l, pkColumnIndex, value);
      }
      if (rowIndex == -1L) {
        canUpdate = false;
      } else {
        // On a match, a proxy for that row is built while the context holds it, and finally calls
        // a() even if construction throws.
        try {
          threadState.b(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
          realmObject = new f3_2();
          cache.put(object, realmObject);
        } finally {
          threadState.a();
        }
      }
    }

    // Update path: all four strings are rebuilt in the builder, files are copied with update
    // forced to true, a null list is written as an empty one, and V applies it all to the matched
    // row behind the proxy from the search.
    if (canUpdate) {
      Table table = realm.t.e(Goodiebag.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.R(columnInfo.e, object.realmGet$courseId());
      builder.R(columnInfo.f, object.realmGet$id());
      builder.R(columnInfo.g, object.getShortcode());
      builder.R(columnInfo.h, object.getDescription());
      RealmList<GoodiebagFile> filesList = object.getFiles();
      if (filesList != null) {
        RealmList<GoodiebagFile> managedFilesList = new RealmList<>();
        for (int i = 0; i < filesList.size(); i++) {
          GoodiebagFile filesItem = filesList.get(i);
          GoodiebagFile cachefiles = (GoodiebagFile) cache.get(filesItem);
          if (cachefiles == null) {
            cachefiles = d3_2.copyOrUpdate(realm, (d3_2.a_2) realm.t.b(GoodiebagFile.class), filesItem, true, cache, flags);
          }
          managedFilesList.add(cachefiles);
        }
        builder.O(columnInfo.i, managedFilesList);
      } else {
        builder.O(columnInfo.i, new RealmList<>());
      }
      builder.V();
    } else {
      // Create path: the cache is checked again, then T builds a new row holding the four strings
      // and the row is wrapped in a proxy.
      RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
      if (cachedCopy != null) {
        realmObject = (Goodiebag) cachedCopy;
      } else {
        Table table = realm.t.e(Goodiebag.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.R(columnInfo.e, object.realmGet$courseId());
        builder.R(columnInfo.f, object.realmGet$id());
        builder.R(columnInfo.g, object.getShortcode());
        builder.R(columnInfo.h, object.getDescription());
        UncheckedRow row = builder.T();
        BaseRealm.RealmObjectContext copyContext = (BaseRealm.RealmObjectContext) objectContext.get();
        RealmSchema schema = realm.t;
        copyContext.b(realm, row, schema.b(Goodiebag.class), false, Collections.emptyList());
        f3_2 proxyObject = new f3_2();
        realmObject = proxyObject;
        copyContext.a();
        // Caching before the files loop lets a file that leads back to this Goodiebag reuse the
        // new proxy.
        cache.put(object, realmObject);

        // Finally add all fields that reference other Realm Objects, either directly or through a list
        RealmList<GoodiebagFile> filesList = object.getFiles();
        if (filesList != null) {
          // The new proxy's files list is cleared and refilled, each file reused from the cache or
          // copied by d3_2 with the caller's update value.
          RealmList<GoodiebagFile> filesRealmList = proxyObject.getFiles();
          filesRealmList.clear();
          for (int i = 0; i < filesList.size(); i++) {
            GoodiebagFile filesItem = filesList.get(i);
            GoodiebagFile cachefiles = (GoodiebagFile) cache.get(filesItem);
            if (cachefiles == null) {
              cachefiles = d3_2.copyOrUpdate(realm, (d3_2.a_2) schema.b(GoodiebagFile.class), filesItem, update, cache, flags);
            }
            filesRealmList.add(cachefiles);
          }
        }
      }
    }
    return realmObject;
  }

  // Creates an unmanaged copy of the object.
  public static Goodiebag createDetachedCopy(Goodiebag realmObject, HashMap cache) {
    // Cache entries are CacheData pairs of depth and copy; a hit at depth 0 or less is returned at
    // once, and a deeper hit is reused with its depth set to 0 and its fields copied again.
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    Goodiebag unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new Goodiebag();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      int minDepth = cachedObject.a;
      RealmModel cached = cachedObject.b;
      if (minDepth <= 0) {
        return (Goodiebag) cached;
      }
      unmanagedObject = (Goodiebag) cached;
      cachedObject.a = 0;
    }
    Realm ownerRealm = (Realm) ((RealmObjectProxy) realmObject).Q8().e;
    unmanagedObject.realmSet$courseId(realmObject.realmGet$courseId());
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.setShortcode(realmObject.getShortcode());
    unmanagedObject.setDescription(realmObject.getDescription());

    // Deep copy of files
    RealmList<GoodiebagFile> managedfilesList = realmObject.getFiles();
    // A fresh list is attached before it is filled, so the detached object holds its own list even
    // when the source has no files.
    RealmList<GoodiebagFile> unmanagedfilesList = new RealmList<>();
    unmanagedObject.setFiles(unmanagedfilesList);
    int size = managedfilesList.size();
    for (int i = 0; i < size; i++) {
      // Each file is detached at depth 1 through d3_2, sharing this cache.
      unmanagedfilesList.add(d3_2.createDetachedCopy(managedfilesList.get(i), 1, cache));
    }
    return unmanagedObject;
  }

  // Inserts the object or updates the row with the same id, and returns the key of that row.
  public static long insert(Realm realm, Goodiebag object, HashMap cache) {
    // An object already managed by this realm is not inserted again; its row key is returned.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.Q8().e != null && proxy.Q8().e.n.c.equals(realm.n.c)) {
        return proxy.Q8().c.M();
      }
    }
    Table table = realm.t.e(Goodiebag.class);
    long tableNativePtr = table.l;
    f3_2.a_2 columnInfo = (f3_2.a_2) realm.t.b(Goodiebag.class);
    long pkColumnIndex = columnInfo.f;
    String primaryKeyValue = object.realmGet$id();
    long rowIndex;
    // When no row has this id, createRowWithPrimaryKey adds one, so two inserts with the id "g1"
    // write into the same row instead of making two.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == -1L) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    cache.put(object, rowIndex);

    // Each string column is set or nulled, so a null in the source clears an old value left in a
    // matched row.
    String realmGet$courseId = object.realmGet$courseId();
    if (realmGet$courseId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$courseId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
    }

    String realmGet$shortcode = object.getShortcode();
    if (realmGet$shortcode != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$shortcode, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
    }

    String realmGet$description = object.getDescription();
    if (realmGet$description != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$description, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
    }

    // A matched row may already hold files; with 3 stored and 2 in the source, the lengths differ,
    // so K runs and both are added with k.
    OsList filesOsList = new OsList(table.q(rowIndex), columnInfo.i);
    RealmList<GoodiebagFile> filesList = object.getFiles();
    if (filesList != null && filesList.size() == filesOsList.Y()) {
      // Same length: replace each element in place
      int objects = filesList.size();
      for (int i = 0; i < objects; ) {
        GoodiebagFile filesItem = filesList.get(i);
        Long cacheItemIndexfiles = (Long) cache.get(filesItem);
        if (cacheItemIndexfiles == null) {
          cacheItemIndexfiles = d3_2.insert(realm, filesItem, cache);
        }
        filesOsList.setRow(i, (cacheItemIndexfiles)); i = i + 1;
      }
    } else {
      // Remove all existing elements, then add every element again
      filesOsList.K();
      if (filesList != null) {
        for (GoodiebagFile filesItem : filesList) {
          Long cacheItemIndexfiles = (Long) cache.get(filesItem);
          if (cacheItemIndexfiles == null) {
            cacheItemIndexfiles = d3_2.insert(realm, filesItem, cache);
          }
          filesOsList.k(cacheItemIndexfiles);
        }
      }
    }

    return rowIndex;
  }

  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("Goodiebag = proxy[");
    stringBuilder.append("{courseId:");
    // Prints each string or null, and only the size of files, for example
    // RealmList<GoodiebagFile>[2].
    stringBuilder.append(realmGet$courseId() != null ? realmGet$courseId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{shortcode:");
    stringBuilder.append(getShortcode() != null ? getShortcode() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{description:");
    stringBuilder.append(getDescription() != null ? getDescription() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{files:");
    stringBuilder.append("RealmList<GoodiebagFile>[").append(getFiles().size()).append("]");
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public final ProxyState<?> Q8() {
    return b;
  }

  /**
   * Column keys set by createColumnInfo: e courseId, f id, g shortcode, h description, i files; b
   * copies all five between two instances of this class.
   */
  public static final class a_2 extends ColumnInfo {
    public long e;
    public long f;
    public long g;
    public long h;
    public long i;

    @Override
    public final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final f3_2.a_2 src = (f3_2.a_2) rawSrc;
      final f3_2.a_2 dst = (f3_2.a_2) rawDst;
      dst.e = src.e;
      dst.f = src.f;
      dst.g = src.g;
      dst.h = src.h;
      dst.i = src.i;
    }

    public a_2(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }
  }
}
