/*
 * Binds the ChatMessage model to a Realm table of six columns. A static schema lists the expected
 * properties, createColumnInfo resolves their column keys, and each instance reads and writes its
 * fields through the row held in proxyState. Objects enter the table in two ways. copyOrUpdate
 * builds a row with OsObjectBuilder and wraps it in a new proxy, while insert writes cells with
 * native Table calls and returns only the object key. createDetachedCopy goes the other way,
 * filling a plain ChatMessage from a managed one. The field accessors rely on
 * realm$injectObjectContext having set columnInfo and proxyState first.
 */
package io.realm;

import com.mivetor.app.models.realm.ChatMessage;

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

public final class ChatMessageProxy extends ChatMessage implements RealmObjectProxy {
   public static final OsObjectSchemaInfo expectedObjectSchemaInfo;
   /**
    * Column keys used by every getter and setter, taken from the thread-local context in
    * realm$injectObjectContext.
    */
   public ChatMessageProxy.ChatMessageColumnInfo columnInfo;
   /**
    * Holds this object's Realm, row, default-value flag and excluded fields; it stays null until
    * realm$injectObjectContext runs.
    */
   public ProxyState<ChatMessage> proxyState;

   // Persisted properties expected in the ChatMessage table.
   static {
      // The capacity 6 matches the six properties added below, so a new property also needs a
      // column key in createColumnInfo and a field in ChatMessageColumnInfo.
      OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(6, "ChatMessage");
      RealmFieldType stringType = RealmFieldType.STRING;
      // The flags are primary key, indexed and required, so the three strings are nullable and
      // unindexed, while time, deleted and edited are required and can never hold null.
      builder.addPersistedProperty("id", stringType, false, false, false);
      builder.addPersistedProperty("message", stringType, false, false, false);
      builder.addPersistedProperty("userId", stringType, false, false, false);
      builder.addPersistedProperty("time", RealmFieldType.INTEGER, false, false, true);
      builder.addPersistedProperty("deleted", RealmFieldType.BOOLEAN, false, false, true);
      builder.addPersistedProperty("edited", RealmFieldType.BOOLEAN, false, false, true);
      expectedObjectSchemaInfo = builder.build();
   }

   public ChatMessageProxy() {
      // Ending construction here switches the setters from the under-construction branch to the
      // normal path with validity checks.
      this.proxyState.setConstructionFinished();
   }

   /**
    * Returns the object unchanged if it is already managed by a Realm with the same path on this
    * thread, and throws if it belongs to another thread's Realm. Otherwise it returns a proxy
    * already cached for it or creates a new row. The table has no primary key, so two copies of
    * the same unmanaged message made with separate caches give two rows.
    */
   public static ChatMessage copyOrUpdate(Realm realm, ChatMessageProxy.ChatMessageColumnInfo columnInfo, 
           ChatMessage object, HashMap<RealmModel, 
           RealmObjectProxy> cache, Set<ImportFlag> flags) {
      // Frozen objects skip these checks and are always copied into a new row.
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
      // The cache maps source objects to proxies made earlier in the same copy pass, so an object
      // reached twice yields one row, not two.
      RealmObjectProxy cachedProxy = (RealmObjectProxy)cache.get(object);
      if (cachedProxy != null) {
         return (ChatMessage)cachedProxy;
      } else {
         cachedProxy = (RealmObjectProxy)cache.get(object);
         if (cachedProxy != null) {
            return (ChatMessage)cachedProxy;
         } else {
            Table table = realm.getTable(ChatMessage.class);
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);
            // All six values are read from the source and handed to the builder before the row
            // exists, and createNewObject then inserts them together.
            builder.addString(columnInfo.idIndex, object.realmGet$id());
            builder.addString(columnInfo.messageIndex, object.getMessage());
            builder.addString(columnInfo.userIdIndex, object.realmGet$userId());
            builder.addInteger(columnInfo.timeIndex, object.getTime());
            builder.addBoolean(columnInfo.deletedIndex, object.getDeleted());
            builder.addBoolean(columnInfo.editedIndex, object.getEdited());
            UncheckedRow row = builder.createNewObject();
            BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
            // The thread-local context must hold the Realm, row and column info before the proxy
            // is built, because realm$injectObjectContext reads them from it. Passing false makes
            // setters called during construction drop their values, and clearing the context
            // afterwards keeps this row from leaking into the next object built on this thread.
            context.set(realm, row, realm.getSchema().getColumnInfo(ChatMessage.class), false, Collections.<String>emptyList());
            cachedProxy = new ChatMessageProxy();
            context.clear();
            cache.put(object, cachedProxy);
            return (ChatMessage)cachedProxy;
         }
      }
   }

   /**
    * Looks each property up by name in the ChatMessage object schema and stores its column key;
    * the map size 6 again matches the property count.
    */
   public static ChatMessageProxy.ChatMessageColumnInfo createColumnInfo(OsSchemaInfo schemaInfo) {
      ChatMessageProxy.ChatMessageColumnInfo columnInfo = new ChatMessageProxy.ChatMessageColumnInfo(6, true);
      OsObjectSchemaInfo objectSchemaInfo = schemaInfo.getObjectSchemaInfo("ChatMessage");
      columnInfo.idIndex = columnInfo.addColumnDetails("id", "id", objectSchemaInfo);
      columnInfo.messageIndex = columnInfo.addColumnDetails("message", "message", objectSchemaInfo);
      columnInfo.userIdIndex = columnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
      columnInfo.timeIndex = columnInfo.addColumnDetails("time", "time", objectSchemaInfo);
      columnInfo.deletedIndex = columnInfo.addColumnDetails("deleted", "deleted", objectSchemaInfo);
      columnInfo.editedIndex = columnInfo.addColumnDetails("edited", "edited", objectSchemaInfo);
      return columnInfo;
   }

   /**
    * Fills an unmanaged ChatMessage from a managed one, using a cache keyed by source object that
    * records the shallowest depth at which each copy was made. If the cached depth is at or above
    * the current depth, the cached copy is returned as is. Otherwise it is refilled and its depth
    * lowered: an entry cached at depth 3 and met again at depth 1 is refilled and stored with
    * minDepth 1. Null input returns null.
    */
   public static ChatMessage createDetachedCopy(ChatMessage realmObject, int currentDepth, HashMap<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
      if (currentDepth <= Integer.MAX_VALUE && realmObject != null) {
         RealmObjectProxy.CacheData cachedObject = (RealmObjectProxy.CacheData)cache.get(realmObject);
         ChatMessage unmanagedObject;
         if (cachedObject == null) {
            unmanagedObject = new ChatMessage();
            cache.put(realmObject, new RealmObjectProxy.CacheData<>(currentDepth, (RealmModel)unmanagedObject));
         } else {
            if (currentDepth >= cachedObject.minDepth) {
               return (ChatMessage)cachedObject.object;
            }

            unmanagedObject = (ChatMessage)cachedObject.object;
            cachedObject.minDepth = currentDepth;
         }

         Realm realm = (Realm)((RealmObjectProxy)realmObject).realmGet$proxyState().getRealm$realm();
         // Each field is read through the managed getters, so the copy keeps its values after the
         // Realm closes.
         unmanagedObject.realmSet$id(realmObject.realmGet$id());
         unmanagedObject.setMessage(realmObject.getMessage());
         unmanagedObject.realmSet$userId(realmObject.realmGet$userId());
         unmanagedObject.setTime(realmObject.getTime());
         unmanagedObject.setDeleted(realmObject.getDeleted());
         unmanagedObject.setEdited(realmObject.getEdited());
         return unmanagedObject;
      } else {
         return null;
      }
   }

   /**
    * Returns the existing key when the object is already managed by a Realm with the same path.
    * Otherwise it creates a row, records its key in the cache before any cell is written, and
    * writes each column directly. No proxy is built, and unlike copyOrUpdate there is no thread
    * check here.
    */
   public static long insert(Realm realm, ChatMessage object, HashMap<RealmModel, Long> cache) {
      if (object instanceof RealmObjectProxy && !RealmObject.isFrozen((RealmModel)object)) {
         RealmObjectProxy proxy = (RealmObjectProxy)object;
         if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().configuration.getPath().equals(realm.configuration.getPath())) {
            return proxy.realmGet$proxyState().getRow$realm().getObjectKey();
         }
      }

      Table table = realm.getTable(ChatMessage.class);
      long tableNativePtr = table.getNativePtr();
      ChatMessageProxy.ChatMessageColumnInfo columnInfo = (ChatMessageProxy.ChatMessageColumnInfo)realm.getSchema().getColumnInfo(ChatMessage.class);
      // createRow returns the new object's key, which every cell write below targets.
      long objKey = OsObject.createRow(table);
      cache.put(object, objKey);
      String value = object.realmGet$id();
      long columnKey = columnInfo.idIndex;
      // A null string needs nativeSetNull; the schema makes these string columns nullable, so null
      // is stored rather than rejected.
      if (value != null) {
         Table.nativeSetString(tableNativePtr, columnKey, objKey, value, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnKey, objKey, false);
      }

      value = object.getMessage();
      columnKey = columnInfo.messageIndex;
      if (value != null) {
         Table.nativeSetString(tableNativePtr, columnKey, objKey, value, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnKey, objKey, false);
      }

      value = object.realmGet$userId();
      columnKey = columnInfo.userIdIndex;
      if (value != null) {
         Table.nativeSetString(tableNativePtr, columnKey, objKey, value, false);
      } else {
         Table.nativeSetNull(tableNativePtr, columnKey, objKey, false);
      }

      // Primitive fields have no null case, so their values are written without a branch.
      Table.nativeSetLong(tableNativePtr, columnInfo.timeIndex, objKey, object.getTime(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.deletedIndex, objKey, object.getDeleted(), false);
      Table.nativeSetBoolean(tableNativePtr, columnInfo.editedIndex, objKey, object.getEdited(), false);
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
         this.columnInfo = (ChatMessageProxy.ChatMessageColumnInfo)context.getColumnInfo();
         ProxyState state = new ProxyState<>(this);
         this.proxyState = state;
         state.setRealm$realm(context.getRealm());
         this.proxyState.setRow$realm(context.getRow());
         this.proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
         this.proxyState.setExcludeFields$realm(context.getExcludedFields());
      }
   }

   @Override
   public final String realmGet$id() {
      this.proxyState.getRealm$realm().checkIfValid();
      return this.proxyState.getRow$realm().getString(this.columnInfo.idIndex);
   }

   @Override
   public final void realmSet$id(String value) {
      if (this.proxyState.isUnderConstruction()) {
         if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
         }

         Row row = this.proxyState.getRow$realm();
         if (value == null) {
            row.getTable().setNull(this.columnInfo.idIndex, row.getObjectKey());
            return;
         }

         row.getTable().setString(this.columnInfo.idIndex, row.getObjectKey(), value);
      } else {
         this.proxyState.getRealm$realm().checkIfValid();
         if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.idIndex);
            return;
         }

         this.proxyState.getRow$realm().setString(this.columnInfo.idIndex, value);
      }
   }

   @Override
   public final String realmGet$userId() {
      this.proxyState.getRealm$realm().checkIfValid();
      return this.proxyState.getRow$realm().getString(this.columnInfo.userIdIndex);
   }

   @Override
   public final void realmSet$userId(String value) {
      if (this.proxyState.isUnderConstruction()) {
         if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
         }

         Row row = this.proxyState.getRow$realm();
         if (value == null) {
            row.getTable().setNull(this.columnInfo.userIdIndex, row.getObjectKey());
            return;
         }

         row.getTable().setString(this.columnInfo.userIdIndex, row.getObjectKey(), value);
      } else {
         this.proxyState.getRealm$realm().checkIfValid();
         if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.userIdIndex);
            return;
         }

         this.proxyState.getRow$realm().setString(this.columnInfo.userIdIndex, value);
      }
   }

   @Override
   public final String getMessage() {
      this.proxyState.getRealm$realm().checkIfValid();
      return this.proxyState.getRow$realm().getString(this.columnInfo.messageIndex);
   }

   @Override
   public final void setMessage(String value) {
      if (this.proxyState.isUnderConstruction()) {
         if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
         }

         Row row = this.proxyState.getRow$realm();
         if (value == null) {
            row.getTable().setNull(this.columnInfo.messageIndex, row.getObjectKey());
            return;
         }

         row.getTable().setString(this.columnInfo.messageIndex, row.getObjectKey(), value);
      } else {
         this.proxyState.getRealm$realm().checkIfValid();
         if (value == null) {
            this.proxyState.getRow$realm().setNull(this.columnInfo.messageIndex);
            return;
         }

         this.proxyState.getRow$realm().setString(this.columnInfo.messageIndex, value);
      }
   }

   @Override
   public final long getTime() {
      this.proxyState.getRealm$realm().checkIfValid();
      return this.proxyState.getRow$realm().getLong(this.columnInfo.timeIndex);
   }

   @Override
   public final void setTime(long value) {
      if (this.proxyState.isUnderConstruction()) {
         if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
         }

         Row row = this.proxyState.getRow$realm();
         row.getTable().setLong(this.columnInfo.timeIndex, row.getObjectKey(), value);
      } else {
         this.proxyState.getRealm$realm().checkIfValid();
         this.proxyState.getRow$realm().setLong(this.columnInfo.timeIndex, value);
      }
   }

   @Override
   public final boolean getDeleted() {
      this.proxyState.getRealm$realm().checkIfValid();
      return this.proxyState.getRow$realm().getBoolean(this.columnInfo.deletedIndex);
   }

   @Override
   public final void setDeleted(boolean value) {
      if (this.proxyState.isUnderConstruction()) {
         if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
         }

         Row row = this.proxyState.getRow$realm();
         row.getTable().setBoolean(this.columnInfo.deletedIndex, row.getObjectKey(), value);
      } else {
         this.proxyState.getRealm$realm().checkIfValid();
         this.proxyState.getRow$realm().setBoolean(this.columnInfo.deletedIndex, value);
      }
   }

   @Override
   public final boolean getEdited() {
      this.proxyState.getRealm$realm().checkIfValid();
      return this.proxyState.getRow$realm().getBoolean(this.columnInfo.editedIndex);
   }

   @Override
   public final void setEdited(boolean value) {
      if (this.proxyState.isUnderConstruction()) {
         if (!this.proxyState.getAcceptDefaultValue$realm()) {
            return;
         }

         Row row = this.proxyState.getRow$realm();
         row.getTable().setBoolean(this.columnInfo.editedIndex, row.getObjectKey(), value);
      } else {
         this.proxyState.getRealm$realm().checkIfValid();
         this.proxyState.getRow$realm().setBoolean(this.columnInfo.editedIndex, value);
      }
   }

   @Override
   public final String toString() {
      if (!RealmObject.isValid((RealmModel)this)) {
         return "Invalid object";
      }

      StringBuilder builder = new StringBuilder("ChatMessage = proxy[");
      builder.append("{id:");
      String value;
      if (this.realmGet$id() != null) {
         value = this.realmGet$id();
      } else {
         value = "null";
      }

      builder.append(value);
      builder.append("}");
      builder.append(",");
      builder.append("{message:");
      if (this.getMessage() != null) {
         value = this.getMessage();
      } else {
         value = "null";
      }

      builder.append(value);
      builder.append("}");
      builder.append(",");
      builder.append("{userId:");
      if (this.realmGet$userId() != null) {
         value = this.realmGet$userId();
      } else {
         value = "null";
      }

      builder.append(value);
      builder.append("}");
      builder.append(",");
      builder.append("{time:");
      builder.append(this.getTime());
      builder.append("}");
      builder.append(",");
      builder.append("{deleted:");
      builder.append(this.getDeleted());
      builder.append("}");
      builder.append(",");
      builder.append("{edited:");
      builder.append(this.getEdited());
      builder.append("}");
      builder.append("]");
      return builder.toString();
   }

   /**
    * Holds the column key of each of the six properties. copy overwrites every key in the
    * destination with the source's, and both arguments must be ChatMessageColumnInfo or the casts
    * throw ClassCastException.
    */
   public static final class ChatMessageColumnInfo extends ColumnInfo {
      public long deletedIndex;
      public long editedIndex;
      public long idIndex;
      public long messageIndex;
      public long timeIndex;
      public long userIdIndex;

      public ChatMessageColumnInfo(int mapSize, boolean mutable) {
         super(mapSize, mutable);
      }

      @Override
      public final void copy(ColumnInfo source, ColumnInfo destination) {
         ChatMessageProxy.ChatMessageColumnInfo src = (ChatMessageProxy.ChatMessageColumnInfo)source;
         ChatMessageProxy.ChatMessageColumnInfo dst = (ChatMessageProxy.ChatMessageColumnInfo)destination;
         dst.idIndex = src.idIndex;
         dst.messageIndex = src.messageIndex;
         dst.userIdIndex = src.userIdIndex;
         dst.timeIndex = src.timeIndex;
         dst.deletedIndex = src.deletedIndex;
         dst.editedIndex = src.editedIndex;
      }
   }
}
