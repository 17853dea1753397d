/*
 * Binds the DownloadProgramState model to a Realm table with an indexed nullable subscriptionId
 * string and two required booleans. A static schema states the expected columns, createColumnInfo
 * maps them to column keys, and instances read and write through the row in proxyState once
 * realm$injectObjectContext has filled it from the thread-local context. copyOrUpdate adds a row
 * through OsObjectBuilder and returns a new proxy, insert writes cells natively and returns the
 * object key, and createDetachedCopy builds an unmanaged copy at a fixed depth of 0.
 */
package io.realm;

import com.mivetor.app.models.realm.DownloadProgramState;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Row;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;

public final class DownloadProgramStateProxy extends DownloadProgramState implements RealmObjectProxy {
   public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
   public DownloadProgramStateProxy.DownloadProgramStateColumnInfo columnInfo;
   public ProxyState<DownloadProgramState> proxyState;

   // Persisted properties expected in the DownloadProgramState table.
   static {
      OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "DownloadProgramState");
      // The flags are primary key, indexed and required, so subscriptionId is indexed for lookups
      // but is not a primary key and may be null.
      builder.addPersistedProperty("subscriptionId", RealmFieldType.STRING, false, true, false);
      RealmFieldType booleanType = RealmFieldType.BOOLEAN;
      // Both booleans are required, so they can never be null.
      builder.addPersistedProperty("shouldDownload", booleanType, false, false, true);
      builder.addPersistedProperty("downloaded", booleanType, false, false, true);
      expectedObjectSchemaInfo = builder.build();
   }

   public DownloadProgramStateProxy() {
      // Ending construction here moves later setter calls onto the validated path.
      this.proxyState.setConstructionFinished();
   }

   /**
    * Returns the object itself if it is already managed by a same-path Realm on this thread, and
    * throws for another thread's Realm. Otherwise it reuses a cached proxy or creates a new row.
    * Because subscriptionId is not a primary key, copying two objects with the same subscriptionId
    * creates two rows, not an update.
    */
   public static DownloadProgramState copyOrUpdate(Realm realm, DownloadProgramStateProxy.DownloadProgramStateColumnInfo columnInfo, 
           DownloadProgramState object, HashMap<RealmModel, 
           RealmObjectProxy> cache, Set<ImportFlag> flags) {
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel)object)) {
         BaseRealm otherRealm = ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm();
         if (otherRealm != null) {
            if (otherRealm.threadId != realm.threadId) {
               throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }

            if (otherRealm.configuration.getPath().equals(realm.configuration.getPath())) {
               return object;
            }
         }
      }

      BaseRealm.RealmObjectContext currentContext = BaseRealm.objectContext.get();
      // Proxies made earlier in the same copy pass are reused, so one source object maps to one
      // row.
      RealmObjectProxy cachedProxy = (RealmObjectProxy)cache.get(object);
      if (cachedProxy != null) {
         return (DownloadProgramState)cachedProxy;
      } else {
         cachedProxy = (RealmObjectProxy)cache.get(object);
         if (cachedProxy != null) {
            return (DownloadProgramState)cachedProxy;
         } else {
            Table table = realm.getTable(DownloadProgramState.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            builder.addString(columnInfo.subscriptionIdIndex, object.getSubscriptionId());
            builder.addBoolean(columnInfo.shouldDownloadIndex, object.getShouldDownload());
            builder.addBoolean(columnInfo.downloadedIndex, object.getDownloaded());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // Fills the thread-local context that realm$injectObjectContext reads while the proxy
            // is built; false keeps construction-time setters from overwriting the builder's
            // values, and clear stops this row carrying over to later objects.
            context.set(realm, row, realm.getSchema().getColumnInfo(DownloadProgramState.class), false, Collections.<String>emptyList());
            cachedProxy = new DownloadProgramStateProxy();
            context.clear();
            cache.put(object, cachedProxy);
            return (DownloadProgramState)cachedProxy;
         }
      }
   }

   public static DownloadProgramStateProxy.DownloadProgramStateColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
      // The map size 3 equals the number of properties resolved below by name.
      DownloadProgramStateProxy.DownloadProgramStateColumnInfo columnInfo = new DownloadProgramStateProxy.DownloadProgramStateColumnInfo(3, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("DownloadProgramState");
      columnInfo.subscriptionIdIndex = columnInfo.addColumnDetails("subscriptionId", "subscriptionId", objectSchemaInfo);
      columnInfo.shouldDownloadIndex = columnInfo.addColumnDetails("shouldDownload", "shouldDownload", objectSchemaInfo);
      columnInfo.downloadedIndex = columnInfo.addColumnDetails("downloaded", "downloaded", objectSchemaInfo);
      return columnInfo;
   }

   /**
    * Has no depth parameter and always records depth 0. An entry whose minDepth is 0 or less is
    * returned at once, so a second call with the same cache returns the first copy unchanged. An
    * entry with a higher depth is refilled and reset to 0. realmObject must be a non-null managed
    * proxy, since its proxy state is read below.
    */
   public static DownloadProgramState createDetachedCopy(DownloadProgramState realmObject, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
      RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
      DownloadProgramState unmanagedObject;
      if (cachedObject == null) {
         unmanagedObject = new DownloadProgramState();
         cache.put(realmObject, new RealmObjectProxy.CacheData<>(0, (RealmModel)unmanagedObject));
      } else if (0 >= cachedObject.minDepth) {
         return (DownloadProgramState)cachedObject.object;
      } else {
         unmanagedObject = (DownloadProgramState)cachedObject.object;
         cachedObject.minDepth = 0;
      }

      Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
      // Values are read through the managed getters, so the unmanaged copy stands on its own once
      // filled.
      unmanagedObject.setSubscriptionId(realmObject.getSubscriptionId());
      unmanagedObject.setShouldDownload(realmObject.getShouldDownload());
      unmanagedObject.setDownloaded(realmObject.getDownloaded());
      return unmanagedObject;
   }

   /**
    * Returns the existing object key if the object is already managed by a same-path Realm.
    * Otherwise it creates a row, caches its key, and writes the three columns natively without
    * building a proxy or checking threads.
    */
   public static long insert(Realm realm, DownloadProgramState object, HashMap<RealmModel, Long> cache) {
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel)object)) {
         RealmObjectProxy proxy = (RealmObjectProxy)object;
         if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().configuration.getPath().equals(realm.configuration.getPath())) {
            return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
         }
      }

      Table table = realm.getTable(DownloadProgramState.class);
      long tableNativePtr = table.getNativePtr();
      DownloadProgramStateProxy.DownloadProgramStateColumnInfo columnInfo = (DownloadProgramStateProxy.DownloadProgramStateColumnInfo)realm.getSchema().getColumnInfo(DownloadProgramState.class);
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String subscriptionId = object.getSubscriptionId();
      long columnKey = columnInfo.subscriptionIdIndex;
      // subscriptionId is nullable, so null is written with nativeSetNull instead of
      // nativeSetString.
      if (subscriptionId != null) {
         Table.nativeSetString(tableNativePtr, columnKey, objKey, subscriptionId, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnKey, objKey, false);
      }

      // The two booleans have no null case and are written directly.
      columnKey = columnInfo.shouldDownloadIndex;
      boolean value = object.getShouldDownload();
      Table.nativeSetBoolean(tableNativePtr, columnKey, objKey, value, false);
      columnKey = columnInfo.downloadedIndex;
      value = object.getDownloaded();
      Table.nativeSetBoolean(tableNativePtr, columnKey, objKey, value, false);
      return objKey;
   }

   @Override
   public final ProxyState<?> realmGet$proxyState() {
      return this.proxyState;
   }

   @Override
   public final void realm$injectObjectContext() {
      if (this.proxyState == null) {
         BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
         this.columnInfo = (DownloadProgramStateProxy.DownloadProgramStateColumnInfo)context.getColumnInfo();
         ProxyState state = new ProxyState<>(this);
         this.proxyState = state;
         state.setRealm$realm(context.getRealm());
         this.proxyState.setRow$realm(context.getRow());
         this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
         this.proxyState.setExcludeFields$realm(context.getExcludedFields());
      }
   }

   @Override
   public final String getSubscriptionId() {
      // Validity is checked on every read, and the value comes from the row, not a Java field.
      this.proxyState.getRealm$realm().checkIfValid();
      return this.proxyState.getRow$realm().getString(this.columnInfo.subscriptionIdIndex);
   }

   @Override
   public final void setSubscriptionId(String value) {
      // While under construction, the value is ignored unless default values are accepted;
      // otherwise it is written by object key through the table. After construction, the Realm is
      // checked first and null goes through setNull.
      if (this.proxyState.isUnderConstruction()) {
         if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
         }

         Row row = this.proxyState.getRow$realm();
         if (value == null) {
            row.getTable().setNull(this.columnInfo.subscriptionIdIndex, row.getObjectKey());
            return;
         }

         row.getTable().setString(this.columnInfo.subscriptionIdIndex, row.getObjectKey(), value);
      } else {
         this.proxyState.getRealm$realm().checkIfValid();
         if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.subscriptionIdIndex);
            return;
         }

         this.proxyState.getRow$realm().setString(this.columnInfo.subscriptionIdIndex, value);
      }
   }

   @Override
   public final boolean getShouldDownload() {
      this.proxyState.getRealm$realm().checkIfValid();
      return this.proxyState.getRow$realm().getBoolean(this.columnInfo.shouldDownloadIndex);
   }

   @Override
   public final void setShouldDownload(boolean value) {
      // Same construction check as setSubscriptionId, without a null branch since the column is a
      // required boolean.
      if (this.proxyState.isUnderConstruction()) {
         if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
         }

         Row row = this.proxyState.getRow$realm();
         row.getTable().setBoolean(this.columnInfo.shouldDownloadIndex, row.getObjectKey(), value);
      } else {
         this.proxyState.getRealm$realm().checkIfValid();
         this.proxyState.getRow$realm().setBoolean(this.columnInfo.shouldDownloadIndex, value);
      }
   }

   @Override
   public final boolean getDownloaded() {
      this.proxyState.getRealm$realm().checkIfValid();
      return this.proxyState.getRow$realm().getBoolean(this.columnInfo.downloadedIndex);
   }

   @Override
   public final void setDownloaded(boolean value) {
      // Same pattern as setShouldDownload, for the downloaded column.
      if (this.proxyState.isUnderConstruction()) {
         if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
         }

         Row row = this.proxyState.getRow$realm();
         row.getTable().setBoolean(this.columnInfo.downloadedIndex, row.getObjectKey(), value);
      } else {
         this.proxyState.getRealm$realm().checkIfValid();
         this.proxyState.getRow$realm().setBoolean(this.columnInfo.downloadedIndex, value);
      }
   }

   @Override
   public final String toString() {
      if (!RealmObject.isValid((RealmModel)this)) {
         return "Invalid object";
      }

      StringBuilder builder = new StringBuilder("DownloadProgramState = proxy[");
      builder.append("{subscriptionId:");
      String value;
      if (this.getSubscriptionId() != null) {
         value = this.getSubscriptionId();
      } else {
         value = "null";
      }

      builder.append(value);
      builder.append("}");
      builder.append(",");
      builder.append("{shouldDownload:");
      builder.append(this.getShouldDownload());
      builder.append("}");
      builder.append(",");
      builder.append("{downloaded:");
      builder.append(this.getDownloaded());
      builder.append("}");
      builder.append("]");
      return builder.toString();
   }

   /**
    * Stores the column key of each of the three properties. copy replaces all three in the
    * destination, and both arguments must be this type or the casts throw ClassCastException.
    */
   public static final class DownloadProgramStateColumnInfo extends ColumnInfo {
      public long downloadedIndex;
      public long shouldDownloadIndex;
      public long subscriptionIdIndex;

      public DownloadProgramStateColumnInfo(int mapSize, boolean mutable) {
         super(mapSize, mutable);
      }

      @Override
      public final void copy(ColumnInfo source, ColumnInfo destination) {
         DownloadProgramStateProxy.DownloadProgramStateColumnInfo src = (DownloadProgramStateProxy.DownloadProgramStateColumnInfo)source;
         DownloadProgramStateProxy.DownloadProgramStateColumnInfo dst = (DownloadProgramStateProxy.DownloadProgramStateColumnInfo)destination;
         dst.subscriptionIdIndex = src.subscriptionIdIndex;
         dst.shouldDownloadIndex = src.shouldDownloadIndex;
         dst.downloadedIndex = src.downloadedIndex;
      }
   }
}
