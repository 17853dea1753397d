/*
 * Backs a HomeCourseCategory with a row in a Realm table, so its five fields (the string primary
 * key combinedId, id, title, order, and a list of links to UserSubscriptionData) are read and
 * written straight through the database. The static schemaInfo and createColumnInfo describe the
 * table and resolve each field name to a column key. Instances take their realm, row and column
 * keys from the thread-local object context in realm$injectObjectContext; copyOrUpdate fills that
 * context just before it constructs a proxy and clears it right after. copyOrUpdate, insert and
 * createDetachedCopy move objects into and out of the database, and each passes one HashMap cache
 * through its nested calls so shared or cyclic links are handled once.
 */
package io.realm;

import com.mivetor.app.models.realm.HomeCourseCategory;
import com.mivetor.app.models.realm.UserSubscriptionData;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Property;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;


public final class HomeCourseCategoryRealmProxy extends HomeCourseCategory
        implements RealmObjectProxy {
    /**
     * Built once in the static block and shared by all instances; it declares the five persisted
     * properties that createColumnInfo later looks up by name.
     */
    public static final OsObjectSchemaInfo schemaInfo;
    public HomeCourseCategoryColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext assigns it. Every accessor dereferences it, so it must
     * be set before any getter or setter runs.
     */
    public ProxyState<HomeCourseCategory> proxyState;
    /**
     * Holds the managed list wrapper made on the first getSubscriptions call, so later calls
     * return the same RealmList instance.
     */
    public RealmList<UserSubscriptionData> subscriptions;

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(5, "HomeCourseCategory");
        // combinedId, id and title are not REQUIRED, so each may hold null, including the primary
        // key. order is REQUIRED because an int has no null value.
        builder.addPersistedProperty("combinedId", RealmFieldType.STRING, Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("id", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("title", RealmFieldType.STRING, !Property.PRIMARY_KEY, !Property.INDEXED, !Property.REQUIRED);
        builder.addPersistedProperty("order", RealmFieldType.INTEGER, !Property.PRIMARY_KEY, !Property.INDEXED, Property.REQUIRED);
        // The link list stores object keys of rows in the UserSubscriptionData table, not copies
        // of those objects.
        builder.addPersistedLinkProperty("subscriptions", RealmFieldType.LIST, "UserSubscriptionData");
        schemaInfo = builder.build();
    }

    public HomeCourseCategoryRealmProxy() {
        // proxyState is dereferenced here, so it must already exist when this body runs. Once
        // construction is marked finished, setters write through to the row instead of following
        // the construction-time default-value rules.
        proxyState.setConstructionFinished();
    }

    @Override
    public void realm$injectObjectContext() {
        // Injection takes effect only once; a second call keeps the existing state.
        if (this.proxyState != null) {
            return;
        }
        // Reads the thread-local context that copyOrUpdate fills with set just before constructing
        // a proxy and empties with clear right after.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        this.columnInfo = (HomeCourseCategoryColumnInfo) context.columnInfo;
        this.proxyState = new ProxyState<HomeCourseCategory>(this);
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        // Fields named in excludeFields are skipped by setSubscriptions while the object is under
        // construction.
        proxyState.excludeFields = context.excludeFields;
    }

    @Override
    public ProxyState<?> realmGet$proxyState() {
        return proxyState;
    }

    @Override
    public String getCombinedId() {
        // checkIfValid runs before the row is touched, so a realm that can no longer be used fails
        // here rather than at the native read.
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.combinedIdIndex);
    }

    @Override
    public void setCombinedId(String value) {
        if (proxyState.underConstruction) {
            // default value of the primary key is always ignored.
            return;
        }
        // Outside construction, any call throws after the validity check, even one that passes the
        // current value.
        proxyState.realm.checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'combinedId' cannot be changed after object was created.");
    }

    @Override
    public void realmSet$id(String value) {
        if (proxyState.underConstruction) {
            // While the object is under construction, a value is stored only when
            // acceptDefaultValue is true; otherwise the assignment is dropped silently.
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // Under construction the cell is addressed through the table and object key. null
            // clears it, which the nullable id column allows.
            if (value == null) {
                row.getTable().setNull(columnInfo.idIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.idIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            // After construction the write goes through the row itself, and null again stores an
            // empty cell.
            if (value == null) {
                proxyState.row.setNull(columnInfo.idIndex);
            } else {
                proxyState.row.setString(columnInfo.idIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String realmGet$id() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.idIndex);
    }

    @Override
    public void setTitle(String value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // Same rules as realmSet$id: a dropped write unless defaults are accepted, and a null
            // value clears the nullable title column.
            if (value == null) {
                row.getTable().setNull(columnInfo.titleIndex, row.getObjectKey());
            } else {
                row.getTable().setString(columnInfo.titleIndex, row.getObjectKey(), value);
            }
        } else {
            proxyState.realm.checkIfValid();
            if (value == null) {
                proxyState.row.setNull(columnInfo.titleIndex);
            } else {
                proxyState.row.setString(columnInfo.titleIndex, value);
            }
        }
    }

    @Override
    @SuppressWarnings("cast")
    public String getTitle() {
        proxyState.realm.checkIfValid();
        return (java.lang.String) proxyState.row.getString(columnInfo.titleIndex);
    }

    @Override
    public void setOrder(int value) {
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            final Row row = proxyState.row;
            // The int is widened to the long the INTEGER column stores.
            row.getTable().setLong(columnInfo.orderIndex, row.getObjectKey(), value);
        } else {
            proxyState.realm.checkIfValid();
            proxyState.row.setLong(columnInfo.orderIndex, (long) value);
        }
    }

    @Override
    @SuppressWarnings("cast")
    public int getOrder() {
        proxyState.realm.checkIfValid();
        // The column holds a long and the cast keeps only its low 32 bits. For example, a stored
        // 4294967297 reads back as 1.
        return (int) proxyState.row.getLong(columnInfo.orderIndex);
    }

    @Override
    @SuppressWarnings("cast")
    public RealmList<UserSubscriptionData> getSubscriptions() {
        proxyState.realm.checkIfValid();
        // use the cached value if available
        if (subscriptions != null) {
            return subscriptions;
        } else {
            // The RealmList wraps the live native list, so one cached wrapper keeps reflecting
            // later changes to the stored links.
            OsList osList = proxyState.row.getModelList(columnInfo.subscriptionsIndex);
            subscriptions = new RealmList<UserSubscriptionData>(proxyState.realm, osList, UserSubscriptionData.class);
            return subscriptions;
        }
    }

    @Override
    public void setSubscriptions(RealmList<UserSubscriptionData> value) {
        // During construction a value is accepted only if defaults are accepted and the field is
        // not excluded. An unmanaged list is then rebuilt: each non-null unmanaged element is
        // upserted with copyToRealmOrUpdate by its primary key, while managed and null elements
        // pass through unchanged.
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            if (proxyState.excludeFields.contains("subscriptions")) {
                return;
            }
            if (value != null && !value.isManaged()) {
                final Realm realm = (Realm) proxyState.realm;
                final RealmList<UserSubscriptionData> original = value;
                value = new RealmList<UserSubscriptionData>();
                for (UserSubscriptionData item : original) {
                    if (item == null || RealmObject.isManaged(item)) {
                        value.add(item);
                    } else {
                        value.add(realm.copyToRealmOrUpdate(item));
                    }
                }
            }
        }

        // After construction the caller's list is used as given, so every element must already be
        // a managed object that checkValidObject accepts.
        proxyState.realm.checkIfValid();
        OsList osList = proxyState.row.getModelList(columnInfo.subscriptionsIndex);
        // For example, replacing three stored links with a three-element list makes three setRow
        // calls, while a two-element list clears the list and appends two.
        if (value != null && value.size() == osList.size()) {
            // Lists of equal length: each element is set in place.
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                UserSubscriptionData linkedObject = value.get(i);
                // Rejects an element that checkValidObject does not accept for this proxy's realm
                // before its object key is read.
                proxyState.checkValidObject(linkedObject);
                osList.setRow(i, ((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey()); i = i + 1;
            }
        } else {
            // A list of a different size, or null, clears the stored links first; null therefore
            // leaves an empty list rather than a null one.
            osList.removeAll();
            if (value == null) {
                return;
            }
            int objects = value.size();
            for (int i = 0; i < objects; ) {
                UserSubscriptionData linkedObject = value.get(i);
                proxyState.checkValidObject(linkedObject);
                osList.addRow(((RealmObjectProxy) linkedObject).realmGet$proxyState().row.getObjectKey()); i = i + 1;
            }
        }
    }

    @SuppressWarnings("all")
    public static HomeCourseCategory createDetachedCopy(HomeCourseCategory realmObject, int currentDepth, HashMap cache) {
        // A null source yields null.
        if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
            return null;
        }
        // The cache maps each managed object to its detached copy and the shallowest depth at
        // which it was copied, so an object reached through several paths ends up as one shared
        // copy.
        final RealmObjectProxy.CacheData<RealmModel> cachedData = (RealmObjectProxy.CacheData<RealmModel>) cache.get(realmObject);
        final HomeCourseCategory unmanagedObject;
        if (cachedData == null) {
            unmanagedObject = new HomeCourseCategory();
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        } else {
            unmanagedObject = (HomeCourseCategory) cachedData.object;
            // A copy already made at this depth or shallower is returned as it is. When this path
            // is shallower, minDepth is lowered and the fields are copied again so deeper links
            // can be filled. For example, an object copied first at depth 3 and reached again at
            // depth 1 gets minDepth 1 and its subscriptions refilled from depth 2.
            if (currentDepth >= cachedData.minDepth) {
                return unmanagedObject;
            } else {
                cachedData.minDepth = currentDepth;
            }
        }
        final Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().realm;
        // Field values are read through the managed getters and written to the new plain object.
        unmanagedObject.setCombinedId(realmObject.getCombinedId());
        unmanagedObject.realmSet$id(realmObject.realmGet$id());
        unmanagedObject.setTitle(realmObject.getTitle());
        unmanagedObject.setOrder(realmObject.getOrder());
        // At depth Integer.MAX_VALUE the link list is set to null. Below that, each subscription
        // is detached at currentDepth + 1 into a fresh list.
        if (currentDepth == Integer.MAX_VALUE) {
            unmanagedObject.setSubscriptions(null);
        } else {
            final RealmList<UserSubscriptionData> managedSubscriptionsList = realmObject.getSubscriptions();
            final RealmList<UserSubscriptionData> unmanagedSubscriptionsList = new RealmList<UserSubscriptionData>();
            unmanagedObject.setSubscriptions(unmanagedSubscriptionsList);
            int nextDepth = currentDepth + 1;
            int size = managedSubscriptionsList.size();
            for (int i = 0; i < size; i++) {
                // Nested copies share the same cache, so a subscription linked from several
                // categories is detached only once.
                UserSubscriptionData item = UserSubscriptionDataRealmProxy.createDetachedCopy(managedSubscriptionsList.get(i), nextDepth, cache);
                unmanagedSubscriptionsList.add(item);
            }
        }
        return unmanagedObject;
    }

    @SuppressWarnings("cast")
    public static HomeCourseCategory copyOrUpdate(Realm realm, HomeCourseCategoryColumnInfo columnInfo, HomeCourseCategory newObject, boolean update, HashMap cache, Set limits) {
        // A live managed object is returned unchanged when it lives in the same realm file. Frozen
        // and unmanaged objects skip this check and are copied.
        if (newObject instanceof RealmObjectProxy && !RealmObject.isFrozen(newObject) && ((RealmObjectProxy) newObject).realmGet$proxyState().realm != null) {
            final BaseRealm otherRealm = ((RealmObjectProxy) newObject).realmGet$proxyState().realm;
            // The thread check comes before the path comparison, so even an object from the same
            // file is rejected if it belongs to another thread.
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return newObject;
            }
        }
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // Within one copy run, the cache maps each source object to the managed object already
        // produced for it, so a repeated source returns that same result.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(newObject);
        if (cachedRealmObject != null) {
            return ((HomeCourseCategory) cachedRealmObject);
        }

        HomeCourseCategory realmObject = null;
        boolean canUpdate = update;
        // With update requested, the primary key is looked up first. A null combinedId matches the
        // row whose key is null, because the key column is nullable.
        if (canUpdate) {
            Table table = realm.schema.getTable(HomeCourseCategory.class);
            long pkColumnIndex = columnInfo.combinedIdIndex;
            String value = newObject.getCombinedId();
            long objKey;
            if (value == null) {
                objKey = Table.nativeFindFirstNull(table.nativeTableRefPtr, pkColumnIndex);
            } else {
                objKey = Table.nativeFindFirstString(table.nativeTableRefPtr, pkColumnIndex, value);
            }
            // When no row has that key, the call falls back to creating a new object.
            if (objKey == Table.NO_MATCH) {
                canUpdate = false;
            } else {
                try {
                    // The proxy is built inside try/finally so the thread-local context is cleared
                    // even if construction throws.
                    context.set(realm, table.getUncheckedRow(objKey), columnInfo, false, Collections.<String> emptyList());
                    realmObject = new HomeCourseCategoryRealmProxy();
                    cache.put(newObject, realmObject);
                } finally {
                    context.clear();
                }
            }
        }

        // Update path: collects every column value, including the full link list, and writes them
        // over the existing row in one updateExistingTopLevelObject call.
        if (canUpdate) {
            Table table = realm.schema.getTable(HomeCourseCategory.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, limits);
            builder.addString(columnInfo.combinedIdIndex, newObject.getCombinedId());
            builder.addString(columnInfo.idIndex, newObject.realmGet$id());
            builder.addString(columnInfo.titleIndex, newObject.getTitle());
            builder.addInteger(columnInfo.orderIndex, newObject.getOrder());

            final RealmList<UserSubscriptionData> subscriptionsList = newObject.getSubscriptions();
            if (subscriptionsList != null) {
                final RealmList<UserSubscriptionData> subscriptionsManagedList = new RealmList<UserSubscriptionData>();
                for (int i = 0; i < subscriptionsList.size(); i++) {
                    UserSubscriptionData subscriptionsItem = subscriptionsList.get(i);
                    UserSubscriptionData cachesubscriptions = (UserSubscriptionData) cache.get(subscriptionsItem);
                    if (cachesubscriptions != null) {
                        subscriptionsManagedList.add((UserSubscriptionData) cachesubscriptions);
                    } else {
                        UserSubscriptionDataRealmProxy.UserSubscriptionDataColumnInfo columnInfo1 = (UserSubscriptionDataRealmProxy.UserSubscriptionDataColumnInfo) realm.schema.getColumnInfo(UserSubscriptionData.class);
                        // Passes true for update, which matches this call's flag because this
                        // branch is reached only when update was requested.
                        subscriptionsManagedList.add(UserSubscriptionDataRealmProxy.copyOrUpdate(realm, columnInfo1, subscriptionsItem, true, cache, limits));
                    }
                }
                builder.addObjectList(columnInfo.subscriptionsIndex, subscriptionsManagedList);
            } else {
                // A null source list still writes an empty list, which clears any links the
                // existing row had.
                builder.addObjectList(columnInfo.subscriptionsIndex, new RealmList<UserSubscriptionData>());
            }

            builder.updateExistingTopLevelObject();
        } else {
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(newObject);
            if (cachedCopy != null) {
                realmObject = (HomeCourseCategory) cachedCopy;
            } else {
                Table table = realm.schema.getTable(HomeCourseCategory.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, limits);
                builder.addString(columnInfo.combinedIdIndex, newObject.getCombinedId());
                builder.addString(columnInfo.idIndex, newObject.realmGet$id());
                builder.addString(columnInfo.titleIndex, newObject.getTitle());
                builder.addInteger(columnInfo.orderIndex, newObject.getOrder());

                // Create the underlying object and cache it before setting any object/objectlist references
                // This will allow us to break any circular dependencies by using the object cache.
                UncheckedRow row = builder.createNewObject();
                BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
                RealmSchema schema = realm.schema;
                objectContext.set(realm, row, schema.getColumnInfo(HomeCourseCategory.class), false, Collections.<String> emptyList());
                HomeCourseCategoryRealmProxy realmObjectCopy = new HomeCourseCategoryRealmProxy();
                realmObject = realmObjectCopy;
                objectContext.clear();
                cache.put(newObject, realmObject);

                final RealmList<UserSubscriptionData> subscriptionsList = newObject.getSubscriptions();
                if (subscriptionsList != null) {
                    final RealmList<UserSubscriptionData> subscriptionsRealmList = realmObjectCopy.getSubscriptions();
                    // The new row's list is cleared before appending, so it ends up holding
                    // exactly the source's elements in the same order.
                    subscriptionsRealmList.clear();
                    for (int i = 0; i < subscriptionsList.size(); i++) {
                        UserSubscriptionData subscriptionsItem = subscriptionsList.get(i);
                        UserSubscriptionData cachesubscriptions = (UserSubscriptionData) cache.get(subscriptionsItem);
                        if (cachesubscriptions != null) {
                            subscriptionsRealmList.add((UserSubscriptionData) cachesubscriptions);
                        } else {
                            UserSubscriptionDataRealmProxy.UserSubscriptionDataColumnInfo columnInfo1 = (UserSubscriptionDataRealmProxy.UserSubscriptionDataColumnInfo) schema.getColumnInfo(UserSubscriptionData.class);
                            // Nested subscriptions receive this call's update flag unchanged.
                            subscriptionsRealmList.add(UserSubscriptionDataRealmProxy.copyOrUpdate(realm, columnInfo1, subscriptionsItem, update, cache, limits));
                        }
                    }
                }
            }
        }

        // Every branch that reaches here has set realmObject: a cached object, a proxy over the
        // existing row, or a proxy over the new row.
        return realmObject;
    }

    @SuppressWarnings("cast")
    public static HomeCourseCategoryColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
        // 5 matches the number of properties in schemaInfo.
        final HomeCourseCategoryColumnInfo columnInfo = new HomeCourseCategoryColumnInfo(5, true);
        OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("HomeCourseCategory");
        // Each column key is resolved by name from the schema, so the keys follow the stored
        // table, not the order of declaration here.
        columnInfo.combinedIdIndex = columnInfo.addColumnDetails("combinedId", "combinedId", objectSchemaInfo);
        columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
        columnInfo.titleIndex = columnInfo.addColumnDetails("title", "title", objectSchemaInfo);
        columnInfo.orderIndex = columnInfo.addColumnDetails("order", "order", objectSchemaInfo);
        columnInfo.subscriptionsIndex = columnInfo.addColumnDetails("subscriptions", "subscriptions", objectSchemaInfo);
        return columnInfo;
    }

    /**
     * Writes straight through native table calls without building proxies and returns the row's
     * object key. Here the cache maps source objects to Long object keys, unlike copyOrUpdate,
     * where it maps to managed objects.
     */
    public static long insert(Realm realm, HomeCourseCategory object, HashMap cache) {
        // An object already managed in the same file returns its own key and nothing is written.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().realm != null && ((RealmObjectProxy) object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy) object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(HomeCourseCategory.class);
        long tableNativePtr = table.nativeTableRefPtr;
        HomeCourseCategoryColumnInfo columnInfo = (HomeCourseCategoryColumnInfo) realm.schema.getColumnInfo(HomeCourseCategory.class);
        long pkColumnIndex = columnInfo.combinedIdIndex;
        String primaryKeyValue = object.getCombinedId();
        long objKey;
        if (primaryKeyValue == null) {
            objKey = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            objKey = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // A missing key creates a new row; an existing row is overwritten field by field, so
        // insert upserts on combinedId.
        if (objKey == Table.NO_MATCH) {
            objKey = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The key is cached before links are written, so a cycle back to this object reuses the
        // key instead of inserting again.
        cache.put(object, objKey);
        String realmGet$id = object.realmGet$id();
        if (realmGet$id != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.idIndex, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.idIndex, objKey, false);
        }
        String title = object.getTitle();
        if (title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.titleIndex, objKey, title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.titleIndex, objKey, false);
        }
        Table.nativeSetLong(tableNativePtr, columnInfo.orderIndex, objKey, object.getOrder(), false);
        OsList subscriptionsOsList = new OsList(table.getUncheckedRow(objKey), columnInfo.subscriptionsIndex);
        RealmList<UserSubscriptionData> subscriptionsList = object.getSubscriptions();
        // Same sizing rule as setSubscriptions: equal sizes overwrite slots in place; otherwise
        // the list is cleared and rebuilt, and a null source list leaves it empty.
        if (subscriptionsList != null && subscriptionsList.size() == subscriptionsOsList.size()) {
            int objectCount = subscriptionsList.size();
            for (int i = 0; i < objectCount; ) {
                UserSubscriptionData subscriptionsItem = subscriptionsList.get(i);
                Long cacheItemIndexsubscriptions = (Long) cache.get(subscriptionsItem);
                // A subscription not yet in the cache is inserted recursively, and its new key
                // fills the slot.
                subscriptionsOsList.setRow(i, (cacheItemIndexsubscriptions == null ? Long.valueOf(UserSubscriptionDataRealmProxy.insert(realm, subscriptionsItem, cache)) : cacheItemIndexsubscriptions)); i = i + 1;
            }
        } else {
            subscriptionsOsList.removeAll();
            if (subscriptionsList != null) {
                for (UserSubscriptionData subscriptionsItem : subscriptionsList) {
                    Long cacheItemIndexsubscriptions = (Long) cache.get(subscriptionsItem);
                    if (cacheItemIndexsubscriptions == null) {
                        cacheItemIndexsubscriptions = UserSubscriptionDataRealmProxy.insert(realm, subscriptionsItem, cache);
                    }
                    subscriptionsOsList.addRow(cacheItemIndexsubscriptions);
                }
            }
        }
        return objKey;
    }

    @SuppressWarnings("cast")
    public String toString() {
        // An invalid object prints only a marker, because reading any of its fields would fail.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output: HomeCourseCategory =
        // proxy[{combinedId:a1},{id:null},{title:Math},{order:2},{subscriptions:RealmList<UserSubscriptionData>[3]}];
        // the list shows only its size.
        StringBuilder stringBuilder = new StringBuilder("HomeCourseCategory = proxy[");
        stringBuilder.append("{");
        stringBuilder.append("combinedId");
        stringBuilder.append(":");
        stringBuilder.append(getCombinedId() != null ? getCombinedId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("id");
        stringBuilder.append(":");
        stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("title");
        stringBuilder.append(":");
        stringBuilder.append(getTitle() != null ? getTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("order");
        stringBuilder.append(":");
        stringBuilder.append(getOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{");
        stringBuilder.append("subscriptions");
        stringBuilder.append(":");
        stringBuilder.append("RealmList<UserSubscriptionData>[").append(getSubscriptions().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    @Override
    @SuppressWarnings("cast")
    public int hashCode() {
        // The hash is built from the realm file path, table name and object key, not from field
        // values, so proxies for the same row hash alike and editing fields leaves the hash
        // unchanged.
        String realmName = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long rowIndex = proxyState.row.getObjectKey();

        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the 64-bit key into 32 bits by XOR of its upper and lower halves; for example, key
        // 5 contributes 5.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    @Override
    @SuppressWarnings("cast")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        HomeCourseCategoryRealmProxy aHomeCourseCategoryRealmProxy = (HomeCourseCategoryRealmProxy)o;

        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = aHomeCourseCategoryRealmProxy.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        // Equal only for the same row in the same file, with the same frozen state and the same
        // version, so a frozen proxy never equals a live one for that row.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;
        if (realm.isFrozen() != otherRealm.isFrozen()) {
            return false;
        }
        // Proxies for one row read at different versions compare unequal; hashCode ignores the
        // version, which still keeps equal objects hashing alike.
        if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
            return false;
        }

        String tableName = proxyState.row.getTable().getName();
        String otherTableName = aHomeCourseCategoryRealmProxy.proxyState.row.getTable().getName();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        if (proxyState.row.getObjectKey() != aHomeCourseCategoryRealmProxy.proxyState.row.getObjectKey()) return false;

        return true;
    }

    /**
     * Holds the column key of each property, filled by createColumnInfo. copy transfers all five
     * keys between instances of this type, so a new property needs an entry in both places.
     */
    public static final class HomeCourseCategoryColumnInfo extends ColumnInfo {
        public long combinedIdIndex;
        public long idIndex;
        public long titleIndex;
        public long orderIndex;
        public long subscriptionsIndex;

        @Override
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final HomeCourseCategoryColumnInfo src = (HomeCourseCategoryColumnInfo) rawSrc;
            final HomeCourseCategoryColumnInfo dst = (HomeCourseCategoryColumnInfo) rawDst;
            dst.combinedIdIndex = src.combinedIdIndex;
            dst.idIndex = src.idIndex;
            dst.titleIndex = src.titleIndex;
            dst.orderIndex = src.orderIndex;
            dst.subscriptionsIndex = src.subscriptionsIndex;
        }

        public HomeCourseCategoryColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }
}
