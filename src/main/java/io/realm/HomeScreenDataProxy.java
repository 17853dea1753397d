/*
 * Maps the HomeScreenData model onto a Realm table row: a string primary key "id", a nullable
 * "queryStateId" string, and two link lists of HomeCourseCategory and HomeCompanyCategory objects.
 * Each proxy instance gets its realm, row and column keys from the thread's
 * BaseRealm.objectContext in realm$injectObjectContext, so callers set that context, construct the
 * proxy, then clear it. Getters and setters read and write the row directly after checking the
 * realm is valid, and list getters keep a per-instance RealmList wrapper. Static helpers copy
 * unmanaged objects into a realm (copyOrUpdate, insert) or make detached copies
 * (createDetachedCopy), sharing a cache map so objects reached twice in one graph are handled
 * once.
 */
package io.realm;

import com.mivetor.app.models.realm.HomeCompanyCategory;
import com.mivetor.app.models.realm.HomeCourseCategory;
import com.mivetor.app.models.realm.HomeScreenData;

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

/**
 * Managed counterpart of HomeScreenData whose accessors go to the bound table row instead of Java
 * fields.
 */
public final class HomeScreenDataProxy extends HomeScreenData
    implements RealmObjectProxy {

  /**
   * Holds the column keys for the four persisted properties; it is filled by createColumnInfo from
   * the live schema and shared by every proxy of this type in a realm.
   */
  public static final class HomeScreenDataColumnInfo extends ColumnInfo {
    public long idColIndex;
    public long queryStateIdColIndex;
    public long courseCategoriesColIndex;
    public long companyCategoriesColIndex;

    public HomeScreenDataColumnInfo(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }

    /**
     * Copies all four keys, so a ColumnInfo refreshed after a schema change can replace the values
     * in an existing instance in place.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final HomeScreenDataColumnInfo src = (HomeScreenDataColumnInfo) rawSrc;
      final HomeScreenDataColumnInfo dst = (HomeScreenDataColumnInfo) rawDst;
      dst.idColIndex = src.idColIndex;
      dst.queryStateIdColIndex = src.queryStateIdColIndex;
      dst.courseCategoriesColIndex = src.courseCategoriesColIndex;
      dst.companyCategoriesColIndex = src.companyCategoriesColIndex;
    }
  }

  /**
   * Set only by realm$injectObjectContext; every accessor indexes the row through these keys.
   */
  public HomeScreenDataColumnInfo columnInfo;
  public ProxyState<HomeScreenData> proxyState;
  /**
   * Lazily built wrappers around the row's link lists, reused by later getter calls on this proxy.
   */
  public RealmList<HomeCourseCategory> courseCategoriesCache;
  public RealmList<HomeCompanyCategory> companyCategoriesCache;
  /**
   * Schema this proxy expects for the "HomeScreenData" class: "id" is the primary key, both
   * strings are nullable (not required), and the two LIST links point at the category classes.
   */
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(4, "HomeScreenData");
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("queryStateId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedLinkProperty("courseCategories", RealmFieldType.LIST, "HomeCourseCategory");
    builder.addPersistedLinkProperty("companyCategories", RealmFieldType.LIST, "HomeCompanyCategory");
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * Ends the construction phase in which setters only apply default values; proxyState must
   * already have been populated by realm$injectObjectContext from the thread's object context
   * before this line runs.
   */
  public HomeScreenDataProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Binds this proxy to the realm, row, column info and default-value settings placed in the
   * thread-local context by the caller; a second call is a no-op because proxyState is already
   * set.
   */
  @Override
  public final void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (HomeScreenDataColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<HomeScreenData>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  public final ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }

  /**
   * Reads the primary key straight from the row; fails through checkIfValid if the realm is closed
   * or used from the wrong thread.
   */
  @Override
  @SuppressWarnings("cast")
  public final String realmGet$id() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.idColIndex);
  }

  /**
   * The primary key is fixed once the row exists, so this setter never writes a value.
   */
  @Override
  @SuppressWarnings("cast")
  public final void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary Key
    proxyState.getRealm$realm().checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public final String getQueryStateId() {
    proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.queryStateIdColIndex);
  }

  /**
   * Writes "queryStateId"; null clears the cell rather than storing an empty string.
   */
  @Override
  public final void setQueryStateId(String value) {
    // During construction a value is only written when the context accepts defaults, and it goes
    // through the table with the default flag set, so the row is marked as holding a default
    // rather than a user edit.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.queryStateIdColIndex, row.getObjectKey(), true);
        return;
      }
      row.getTable().setString(columnInfo.queryStateIdColIndex, row.getObjectKey(), value, true);
      return;
    }
    // Normal managed path: writes immediately on the row and requires an open realm, and in
    // practice a write transaction.
    proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      proxyState.getRow$realm().setNull(columnInfo.queryStateIdColIndex);
      return;
    }
    proxyState.getRow$realm().setString(columnInfo.queryStateIdColIndex, value);
  }

  /**
   * Returns a live list backed by the row; edits to it change the stored links.
   */
  @Override
  @SuppressWarnings("cast")
  public final RealmList<HomeCourseCategory> getCourseCategories() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (courseCategoriesCache != null) {
      return courseCategoriesCache;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.courseCategoriesColIndex);
      courseCategoriesCache = new RealmList<HomeCourseCategory>(proxyState.getRealm$realm(), osList, HomeCourseCategory.class);
      return courseCategoriesCache;
    }
  }

  /**
   * Replaces the stored course-category links with the given list's objects, in order.
   */
  @Override
  public final void setCourseCategories(RealmList<HomeCourseCategory> value) {
    // During construction the list is a default value: it is dropped unless defaults are accepted
    // and the field is not excluded by the context.
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("courseCategories")) {
        return;
      }
      // An unmanaged default list is rebuilt so each unmanaged item is first copied into this
      // realm; null items and already managed items are kept as they are.
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) this.proxyState.getRealm$realm();
        final RealmList<HomeCourseCategory> original = value;
        value = new RealmList<HomeCourseCategory>();
        for (HomeCourseCategory item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.courseCategoriesColIndex);
    // Equal sizes reuse slots: stored 3 links and a new 3-item list give three setRow calls; a
    // 2-item list instead clears the list and adds 2 rows.
    if (value != null && value.size() == osList.size()) {
        int objectCount = value.size();
        for (int i = 0; i < objectCount; ) {
            HomeCourseCategory linkedObject = value.get(i);
            // Each item must be a valid managed object of this realm, because only its row key is
            // stored.
            proxyState.checkValidObject(linkedObject);
            osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey()); i = i + 1;
        }
    } else {
        // Replace link list
        osList.removeAll();
        // A null list leaves the link list empty after removeAll.
        if (value == null) {
            return;
        }
        int objectCount = value.size();
        for (int i = 0; i < objectCount; ) {
            HomeCourseCategory linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey()); i = i + 1;
        }
    }
  }

  /**
   * Same lazy, cached live-list wrapper as getCourseCategories, for the company-category column.
   */
  @Override
  @SuppressWarnings("cast")
  public final RealmList<HomeCompanyCategory> getCompanyCategories() {
    proxyState.getRealm$realm().checkIfValid();
    // use the cached value if available
    if (companyCategoriesCache != null) {
      return companyCategoriesCache;
    } else {
      OsList osList = proxyState.getRow$realm().getModelList(columnInfo.companyCategoriesColIndex);
      companyCategoriesCache = new RealmList<HomeCompanyCategory>(proxyState.getRealm$realm(), osList, HomeCompanyCategory.class);
      return companyCategoriesCache;
    }
  }

  /**
   * Same rules as setCourseCategories: construction-time defaults are filtered and copied in, then
   * links are overwritten in place when sizes match or rebuilt otherwise.
   */
  @Override
  public final void setCompanyCategories(RealmList<HomeCompanyCategory> value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      if (proxyState.getExcludeFields$realm().contains("companyCategories")) {
        return;
      }
      if (value != null && !value.isManaged()) {
        final Realm realm = (Realm) this.proxyState.getRealm$realm();
        final RealmList<HomeCompanyCategory> original = value;
        value = new RealmList<HomeCompanyCategory>();
        for (HomeCompanyCategory item : original) {
          if (item == null || RealmObject.isManaged(item)) {
            value.add(item);
          } else {
            value.add(realm.copyToRealm(item));
          }
        }
      }
    }

    proxyState.getRealm$realm().checkIfValid();
    OsList osList = proxyState.getRow$realm().getModelList(columnInfo.companyCategoriesColIndex);
    if (value != null && value.size() == osList.size()) {
        int objectCount = value.size();
        for (int i = 0; i < objectCount; ) {
            HomeCompanyCategory linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey()); i = i + 1;
        }
    } else {
        // Replace link list
        osList.removeAll();
        if (value == null) {
            return;
        }
        int objectCount = value.size();
        for (int i = 0; i < objectCount; ) {
            HomeCompanyCategory linkedObject = value.get(i);
            proxyState.checkValidObject(linkedObject);
            osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().getRow$realm().getObjectKey()); i = i + 1;
        }
    }
  }

  /**
   * Returns a managed HomeScreenData for the given object: the object itself if it already lives
   * in this realm file, a cached copy made earlier in this pass, the existing row with the same id
   * overwritten when update is true, or a newly created row.
   */
  @SuppressWarnings("cast")
  public static HomeScreenData copyOrUpdate(Realm realm, HomeScreenDataColumnInfo columnInfo, HomeScreenData object, boolean update, HashMap cache, Set flags) {
    // Frozen objects skip this shortcut and are copied like unmanaged ones.
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm realmSource = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        // Managed objects from another thread's realm are rejected rather than read across
        // threads.
        if (realmSource.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (realmSource.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    // The cache maps source objects to their managed copies for this whole copy pass, which stops
    // cycles and shared children from being copied twice.
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (HomeScreenData) cachedRealmObject;
    }

    io.realm.HomeScreenDataProxy realmObject = null;
    // canUpdate stays true only when update was asked for and a row with the same primary key
    // already exists.
    boolean canUpdate = update;
    if (canUpdate) {
      Table table = realm.getTable(HomeScreenData.class);
      long pkColumnIndex = columnInfo.idColIndex;
      String value = object.realmGet$id();
      long rowIndex;
      // A null id is a valid key here, so lookup searches for the row whose id is null.
      if (value == null) {
        rowIndex = Table.nativeFindFirstNull(table.getNativePtr(), pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(table.getNativePtr(), pkColumnIndex, value);
      }
      if (rowIndex != Table.NO_MATCH) {
        try {
          // The context must hold the found row while the proxy is constructed, since construction
          // reads it; the finally block clears it so a later construction on this thread cannot
          // pick up a stale row.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
          realmObject = new io.realm.HomeScreenDataProxy();
          cache.put(object, realmObject);
        } finally {
          objectContext.clear();
        }
      } else {
        // No row has this id, so the create branch below builds one.
        canUpdate = false;
      }
    }

    HomeScreenData result = realmObject;
    // The builder writes every field of the source over the existing row; lists are replaced
    // entirely by the source's items.
    if (canUpdate) {
      // Overwrite the existing object with the values of the given one
      Table table = realm.getTable(HomeScreenData.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.idColIndex, object.realmGet$id());
      builder.addString(columnInfo.queryStateIdColIndex, object.getQueryStateId());
      RealmList<HomeCourseCategory> courseCategoriesList = object.getCourseCategories();
      RealmSchema schema = realm.getSchema();
      if (courseCategoriesList != null) {
        RealmList<HomeCourseCategory> managedCourseCategoriesList = new RealmList<HomeCourseCategory>();
        for (int i = 0; i < courseCategoriesList.size(); i++) {
          HomeCourseCategory courseCategoriesItem = courseCategoriesList.get(i);
          HomeCourseCategory cachecourseCategories = (HomeCourseCategory) cache.get(courseCategoriesItem);
          if (cachecourseCategories != null) {
            managedCourseCategoriesList.add(cachecourseCategories);
          } else {
            // Items not yet copied in this pass are copied with update forced true, so matching
            // category rows are overwritten too.
            managedCourseCategoriesList.add(HomeCourseCategoryRealmProxy.copyOrUpdate(realm, (HomeCourseCategoryRealmProxy.HomeCourseCategoryColumnInfo) schema.getColumnInfo(HomeCourseCategory.class), courseCategoriesItem, true, cache, flags));
          }
        }
        builder.addObjectList(columnInfo.courseCategoriesColIndex, managedCourseCategoriesList);
      } else {
        // A null source list still clears the stored links, via an empty list.
        builder.addObjectList(columnInfo.courseCategoriesColIndex, new RealmList<HomeCourseCategory>());
      }
      RealmList<HomeCompanyCategory> companyCategoriesList = object.getCompanyCategories();
      if (companyCategoriesList != null) {
        RealmList<HomeCompanyCategory> managedCompanyCategoriesList = new RealmList<HomeCompanyCategory>();
        for (int i = 0; i < companyCategoriesList.size(); i++) {
          HomeCompanyCategory companyCategoriesItem = companyCategoriesList.get(i);
          HomeCompanyCategory cachecompanyCategories = (HomeCompanyCategory) cache.get(companyCategoriesItem);
          if (cachecompanyCategories != null) {
            managedCompanyCategoriesList.add(cachecompanyCategories);
          } else {
            // Same per-item handling for company categories: a cache hit is reused, otherwise
            // h3_2.copyOrUpdate is called with update true.
            managedCompanyCategoriesList.add(h3_2.copyOrUpdate(realm, (h3_2.a_2) schema.getColumnInfo(HomeCompanyCategory.class), companyCategoriesItem, true, cache, flags));
          }
        }
        builder.addObjectList(columnInfo.companyCategoriesColIndex, managedCompanyCategoriesList);
      } else {
        builder.addObjectList(columnInfo.companyCategoriesColIndex, new RealmList<HomeCompanyCategory>());
      }
      builder.V();
    } else {
      // Reached when update was false or no row matched the id.
      RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
      if (cachedObject != null) {
        result = (HomeScreenData) cachedObject;
      } else {
        // Create a new object and copy the values of the given one into it
        Table table = realm.getTable(HomeScreenData.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addString(columnInfo.idColIndex, object.realmGet$id());
        builder.addString(columnInfo.queryStateIdColIndex, object.getQueryStateId());
        // The row is created with both strings set; links are added afterwards through the new
        // proxy because linked objects may themselves need to be copied first.
        UncheckedRow row = builder.createNewObject();
        BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
        RealmSchema schema = realm.getSchema();
        // Binds the new row to the proxy about to be constructed; cleared immediately after, not
        // in a finally block.
        newObjectContext.set(realm, row, schema.getColumnInfo(HomeScreenData.class), false, Collections.<String>emptyList());
        io.realm.HomeScreenDataProxy newObject = new io.realm.HomeScreenDataProxy();
        result = newObject;
        newObjectContext.clear();
        // Cached before children are copied, so a child that links back to this object resolves to
        // this new proxy instead of starting a second copy.
        cache.put(object, result);

        RealmList<HomeCourseCategory> courseCategoriesList = object.getCourseCategories();
        if (courseCategoriesList != null) {
          RealmList<HomeCourseCategory> courseCategoriesRealmList = newObject.getCourseCategories();
          // The new row's list is cleared before items are appended.
          courseCategoriesRealmList.clear();
          for (int i = 0; i < courseCategoriesList.size(); i++) {
            HomeCourseCategory courseCategoriesItem = courseCategoriesList.get(i);
            HomeCourseCategory cachecourseCategories = (HomeCourseCategory) cache.get(courseCategoriesItem);
            if (cachecourseCategories != null) {
              courseCategoriesRealmList.add(cachecourseCategories);
            } else {
              HomeCourseCategoryRealmProxy.HomeCourseCategoryColumnInfo courseCategoryColumnInfo = (HomeCourseCategoryRealmProxy.HomeCourseCategoryColumnInfo) schema.getColumnInfo(HomeCourseCategory.class);
              // In this branch children follow the caller's update flag, unlike the overwrite
              // branch which always passes true.
              courseCategoriesRealmList.add(HomeCourseCategoryRealmProxy.copyOrUpdate(realm, courseCategoryColumnInfo, courseCategoriesItem, update, cache, flags));
            }
          }
        }

        RealmList<HomeCompanyCategory> companyCategoriesList = object.getCompanyCategories();
        if (companyCategoriesList != null) {
          RealmList<HomeCompanyCategory> companyCategoriesRealmList = newObject.getCompanyCategories();
          companyCategoriesRealmList.clear();
          for (int i = 0; i < companyCategoriesList.size(); i++) {
            HomeCompanyCategory companyCategoriesItem = companyCategoriesList.get(i);
            HomeCompanyCategory cachecompanyCategories = (HomeCompanyCategory) cache.get(companyCategoriesItem);
            // Uncached company items are copied in and then added the same way as cached ones.
            if (cachecompanyCategories == null) {
              h3_2.a_2 companyCategoryColumnInfo = (h3_2.a_2) schema.getColumnInfo(HomeCompanyCategory.class);
              cachecompanyCategories = h3_2.copyOrUpdate(realm, companyCategoryColumnInfo, companyCategoriesItem, update, cache, flags);
            }
            companyCategoriesRealmList.add(cachecompanyCategories);
          }
        }
      }
    }
    return result;
  }

  /**
   * Looks up the keys of the four columns by property name in the realm's actual schema; 4 is the
   * column count and true makes the info mutable.
   */
  public static HomeScreenDataColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
    HomeScreenDataColumnInfo columnInfo = new HomeScreenDataColumnInfo(4, true);
    OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HomeScreenData");
    columnInfo.idColIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
    columnInfo.queryStateIdColIndex = columnInfo.addColumnDetails("queryStateId", "queryStateId", objectSchemaInfo);
    columnInfo.courseCategoriesColIndex = columnInfo.addColumnDetails("courseCategories", "courseCategories", objectSchemaInfo);
    columnInfo.companyCategoriesColIndex = columnInfo.addColumnDetails("companyCategories", "companyCategories", objectSchemaInfo);
    return columnInfo;
  }

  /**
   * Builds an unmanaged copy of a managed object and its linked categories, using cache entries of
   * (minDepth, copy) to reuse copies already made in this pass.
   */
  public static HomeScreenData createDetachedCopy(HomeScreenData realmObject, HashMap cache) {
    RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    HomeScreenData unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new HomeScreenData();
      cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, unmanagedObject));
    } else {
      int minDepth = cachedObject.minDepth;
      RealmModel cached = cachedObject.object;
      // A cached copy with minDepth 0 or less is already complete at this level and is returned
      // unchanged.
      if (minDepth <= 0) {
        return (HomeScreenData) cached;
      }
      unmanagedObject = (HomeScreenData) cached;
      // A copy cached at a deeper level is reused and refilled here at depth 0, and its entry is
      // updated to say so.
      cachedObject.minDepth = 0;
    }
    Realm objectRealm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.realmSet$id(realmObject.realmGet$id());
    unmanagedObject.setQueryStateId(realmObject.getQueryStateId());

    RealmList<HomeCourseCategory> managedCourseCategoriesList = realmObject.getCourseCategories();
    RealmList<HomeCourseCategory> unmanagedCourseCategoriesList = new RealmList<HomeCourseCategory>();
    unmanagedObject.setCourseCategories(unmanagedCourseCategoriesList);
    int courseCategoriesSize = managedCourseCategoriesList.size();
    for (int i = 0; i < courseCategoriesSize; i++) {
      // Each linked course category is detached at depth 1, one level below this object, sharing
      // the same cache.
      unmanagedCourseCategoriesList.add(HomeCourseCategoryRealmProxy.createDetachedCopy(managedCourseCategoriesList.get(i), 1, cache));
    }

    RealmList<HomeCompanyCategory> managedCompanyCategoriesList = realmObject.getCompanyCategories();
    RealmList<HomeCompanyCategory> unmanagedCompanyCategoriesList = new RealmList<HomeCompanyCategory>();
    unmanagedObject.setCompanyCategories(unmanagedCompanyCategoriesList);
    int companyCategoriesSize = managedCompanyCategoriesList.size();
    for (int i = 0; i < companyCategoriesSize; i++) {
      // Company categories are detached the same way, at depth 1 through h3_2.createDetachedCopy.
      unmanagedCompanyCategoriesList.add(h3_2.createDetachedCopy(managedCompanyCategoriesList.get(i), 1, cache));
    }
    return unmanagedObject;
  }

  /**
   * Writes the object into the realm without creating a proxy and returns its row key: the
   * existing key if already managed in this realm file, else the row found by id or a newly
   * created one.
   */
  public static long insert(Realm realm, HomeScreenData object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy objectProxy = (RealmObjectProxy) object;
      if (objectProxy.realmGet$proxyState().getRealm$realm() != null
          && objectProxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
        return objectProxy.realmGet$proxyState().getRow$realm().getObjectKey();
      }
    }
    Table table = realm.getTable(HomeScreenData.class);
    long tableNativePtr = table.getNativePtr();
    HomeScreenDataColumnInfo columnInfo = (HomeScreenDataColumnInfo) realm.getSchema().getColumnInfo(HomeScreenData.class);
    long pkColumnIndex = columnInfo.idColIndex;
    String primaryKeyValue = object.realmGet$id();
    long rowIndex;
    // Null ids are looked up as a null cell; when no row matches, a new row is created with this
    // primary key.
    if (primaryKeyValue == null) {
      rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
    } else {
      rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
    }
    if (rowIndex == Table.NO_MATCH) {
      rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
    }
    // The cache here maps source objects to row keys (Long) so linked children that were already
    // inserted are reused by key.
    cache.put(object, rowIndex);
    String realmGet$queryStateId = object.getQueryStateId();
    // queryStateId is written either way, so a null source value clears any old value in an
    // existing row.
    if (realmGet$queryStateId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.queryStateIdColIndex, rowIndex, realmGet$queryStateId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.queryStateIdColIndex, rowIndex, false);
    }
    // Link lists follow the same rule as the setters: equal lengths overwrite slot by slot,
    // otherwise the list is cleared and refilled.
    OsList courseCategoriesList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.courseCategoriesColIndex);
    RealmList<HomeCourseCategory> courseCategoriesRealmList = object.getCourseCategories();
    if (courseCategoriesRealmList != null && courseCategoriesRealmList.size() == courseCategoriesList.size()) {
      // For lists of equal lengths, each element is set directly
      int objectCount = courseCategoriesRealmList.size();
      for (int i = 0; i < objectCount; ) {
        HomeCourseCategory courseCategoriesItem = courseCategoriesRealmList.get(i);
        Long cacheItemIndexcourseCategories = (Long) cache.get(courseCategoriesItem);
        // Each item's key comes from the cache or from inserting the item now, which also caches
        // its key.
        courseCategoriesList.setRow(i, (cacheItemIndexcourseCategories == null
            ? Long.valueOf(HomeCourseCategoryRealmProxy.insert(realm, courseCategoriesItem, cache))
            : cacheItemIndexcourseCategories)); i = i + 1;
      }
    } else {
      // A null source list leaves the stored list empty.
      courseCategoriesList.removeAll();
      if (courseCategoriesRealmList != null) {
        for (HomeCourseCategory courseCategoriesItem : courseCategoriesRealmList) {
          Long cacheItemIndexcourseCategories = (Long) cache.get(courseCategoriesItem);
          if (cacheItemIndexcourseCategories == null) {
            cacheItemIndexcourseCategories = HomeCourseCategoryRealmProxy.insert(realm, courseCategoriesItem, cache);
          }
          courseCategoriesList.addRow(cacheItemIndexcourseCategories);
        }
      }
    }

    // Company categories use the same equal-length and rebuild logic, inserting uncached items
    // through h3_2.insert.
    OsList companyCategoriesList = new OsList(table.getUncheckedRow(rowIndex), columnInfo.companyCategoriesColIndex);
    RealmList<HomeCompanyCategory> companyCategoriesRealmList = object.getCompanyCategories();
    if (companyCategoriesRealmList != null && companyCategoriesRealmList.size() == companyCategoriesList.size()) {
      // For lists of equal lengths, each element is set directly
      int objectCount = companyCategoriesRealmList.size();
      for (int i = 0; i < objectCount; ) {
        HomeCompanyCategory companyCategoriesItem = companyCategoriesRealmList.get(i);
        Long cacheItemIndexcompanyCategories = (Long) cache.get(companyCategoriesItem);
        companyCategoriesList.setRow(i, (cacheItemIndexcompanyCategories == null
            ? Long.valueOf(h3_2.insert(realm, companyCategoriesItem, cache))
            : cacheItemIndexcompanyCategories)); i = i + 1;
      }
    } else {
      companyCategoriesList.removeAll();
      if (companyCategoriesRealmList != null) {
        for (HomeCompanyCategory companyCategoriesItem : companyCategoriesRealmList) {
          Long cacheItemIndexcompanyCategories = (Long) cache.get(companyCategoriesItem);
          if (cacheItemIndexcompanyCategories == null) {
            cacheItemIndexcompanyCategories = h3_2.insert(realm, companyCategoriesItem, cache);
          }
          companyCategoriesList.addRow(cacheItemIndexcompanyCategories);
        }
      }
    }

    return rowIndex;
  }

  /**
   * Two proxies are equal only when they point at the same row key in the same table of the same
   * realm file, with the same frozen state and the same realm version.
   */
  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || HomeScreenDataProxy.class != o.getClass()) {
      return false;
    }
    HomeScreenDataProxy other = (HomeScreenDataProxy) o;
    BaseRealm realm = proxyState.getRealm$realm();
    BaseRealm otherRealm = other.proxyState.getRealm$realm();
    String path = realm.getPath();
    String otherPath = otherRealm.getPath();
    // Paths are compared null-aware, so two null paths count as equal.
    if (path != null ? !path.equals(otherPath) : otherPath != null) {
      return false;
    }
    if (realm.isFrozen() != otherRealm.isFrozen()) {
      return false;
    }
    // Objects read at different realm versions are unequal even when they share a row.
    if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
      return false;
    }
    String tableName = proxyState.getRow$realm().getTable().getName();
    String otherTableName = other.proxyState.getRow$realm().getTable().getName();
    if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
      return false;
    }
    return proxyState.getRow$realm().getObjectKey() == other.proxyState.getRow$realm().getObjectKey();
  }

  /**
   * Combines path, table name and row key; version and frozen state are left out, which keeps
   * equal proxies hashing alike.
   */
  @Override
  public final int hashCode() {
    String realmName = proxyState.getRealm$realm().getPath();
    String tableName = proxyState.getRow$realm().getTable().getName();
    long objectKey = proxyState.getRow$realm().getObjectKey();
    int result = 17;
    result = 31 * result + (realmName != null ? realmName.hashCode() : 0);
    result = 31 * result + (tableName != null ? tableName.hashCode() : 0);
    // Folds the 64-bit key into an int: key 5 gives 0 ^ 5 = 5; key 0x1_00000002 shifts to 1, XOR
    // gives 0x1_00000003, and the cast keeps 3.
    result = 31 * result + (int) (objectKey >>> 32 ^ objectKey);
    return result;
  }

  @Override
  public final String toString() {
    // An invalid object prints a fixed text instead of reading its row, which would fail.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // The lists are printed as element counts only, not their contents.
    return new StringBuilder("HomeScreenData = proxy[{id:").append(realmGet$id() != null ? realmGet$id() : "null")
        .append("},{queryStateId:").append(getQueryStateId() != null ? getQueryStateId() : "null")
        .append("},{courseCategories:RealmList<HomeCourseCategory>[").append(getCourseCategories().size())
        .append("]},{companyCategories:RealmList<HomeCompanyCategory>[").append(getCompanyCategories().size()).append("]}]")
        .toString();
  }
}
