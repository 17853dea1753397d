/*
 * Backs a McStatAnswer with a row in a Realm table that holds a nullable string column and a
 * required integer column. A static schema description declares the two columns. A per-proxy
 * column-info object holds the resolved column keys that every accessor passes to the row. A proxy
 * takes its realm, row and column info from the thread's object context in
 * realm$injectObjectContext, so that context must be set before the proxy is constructed and
 * cleared afterwards, as copyOrUpdate does. copyOrUpdate and insert move plain objects into a
 * Realm, and createDetachedCopy copies managed values back into a plain McStatAnswer.
 */
package io.realm;

import com.mivetor.app.models.realm.McStatAnswer;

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

public final class McStatAnswerRealmProxy extends McStatAnswer
    implements RealmObjectProxy {

  /**
   * Holds the column keys resolved for this class in one opened schema, so accessors pass longs to
   * the row instead of looking columns up by name.
   */
  public static final class McStatAnswerColumnInfo extends ColumnInfo {
    public long optionIdIndex;
    public long countIndex;

    public McStatAnswerColumnInfo(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }

    /**
     * Transfers both column keys between two instances of this class; the casts throw
     * ClassCastException if either argument is another ColumnInfo subclass.
     */
    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      final McStatAnswerColumnInfo src1 = (McStatAnswerColumnInfo) src;
      final McStatAnswerColumnInfo dst1 = (McStatAnswerColumnInfo) dst;
      dst1.optionIdIndex = src1.optionIdIndex;
      dst1.countIndex = src1.countIndex;
    }
  }

  public static final OsObjectSchemaInfo schemaInfo;

  static {
    // Sizes the builder for the two properties added below; the last flag is set only for count,
    // so optionId may hold null and count may not.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "McStatAnswer");
    builder.addPersistedProperty("optionId", RealmFieldType.STRING, false, false, false);
    builder.addPersistedProperty("count", RealmFieldType.INTEGER, false, false, true);
    schemaInfo = builder.build();
  }

  /**
   * Both fields stay null until realm$injectObjectContext assigns them, and every accessor
   * dereferences them.
   */
  public McStatAnswerColumnInfo columnInfo;
  public ProxyState<McStatAnswer> proxyState;

  public McStatAnswerRealmProxy() {
    // Marking construction finished switches the setters from the default-value path to the normal
    // validated write path.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // An already-bound proxy returns here, so a second call never rebinds it to a different row.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    columnInfo = (McStatAnswerColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public String getOptionId() {
    // The realm is validated before each read, so a closed realm or use from another thread fails
    // before the row is touched.
    this.proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.optionIdIndex);
  }

  @Override
  public void setOptionId(String value) {
    // While the proxy is being built, a write goes through only if the context accepted default
    // values, and the trailing true marks it as a default; otherwise the call is dropped so field
    // initialisers do not overwrite the stored row.
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.optionIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.optionIdIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    // Null clears the column with setNull instead of being handed to setString.
    if (value == null) {
      this.proxyState.getRow$realm().setNull(columnInfo.optionIdIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(columnInfo.optionIdIndex, value);
  }

  @Override
  public long getCount() {
    this.proxyState.getRealm$realm().checkIfValid();
    return (long) this.proxyState.getRow$realm().getLong(columnInfo.countIndex);
  }

  @Override
  public void setCount(long value) {
    // Follows the same construction rule as setOptionId, with no null branch because count is a
    // primitive.
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.countIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(columnInfo.countIndex, value);
  }

  /**
   * Returns a managed McStatAnswer for object: the object itself if a Realm at the same path
   * already manages it, a proxy already cached for it, or a proxy over a new row built from its
   * two getters. A non-frozen object managed on another thread is rejected with
   * IllegalArgumentException.
   */
  public static McStatAnswer copyOrUpdate(Realm realm, McStatAnswerColumnInfo columnInfo, McStatAnswer object, HashMap cache, Set flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy proxy = (RealmObjectProxy) object;
      if (proxy.realmGet$proxyState().getRealm$realm() != null) {
        final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
        if (otherRealm.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (otherRealm.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (McStatAnswer) cachedRealmObject;
    }
    RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
    McStatAnswer realmObject;
    if (cachedCopy != null) {
      realmObject = (McStatAnswer) cachedCopy;
    } else {
      // Both values go into one OsObjectBuilder and are written as a single new row by
      // createNewObject.
      Table table = realm.getTable(McStatAnswer.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addString(columnInfo.optionIdIndex, object.getOptionId());
      builder.addInteger(columnInfo.countIndex, object.getCount());
      UncheckedRow row = builder.createNewObject();
      final BaseRealm.RealmObjectContext newContext = BaseRealm.objectContext.get();
      // Setting the thread context right before the constructor and clearing it right after is
      // what binds the new proxy to this row through realm$injectObjectContext.
      newContext.set(realm, row, realm.getSchema().getColumnInfo(McStatAnswer.class), false, Collections.<String>emptyList());
      realmObject = new McStatAnswerRealmProxy();
      newContext.clear();
      // Keying the new proxy by its source lets a later copy of the same source in this run return
      // it instead of creating a second row.
      cache.put(object, realmObject);
    }
    return realmObject;
  }

  /**
   * Writes object as a new row through native table calls without building a proxy, and returns
   * the row key; an object already managed by a Realm at the same path keeps its row, whose key is
   * returned instead.
   */
  public static long insert(Realm realm, McStatAnswer object, HashMap cache) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy) object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
      return ((RealmObjectProxy) object).realmGet$proxyState().getRow$realm().getObjectKey();
    }
    Table table = realm.getTable(McStatAnswer.class);
    long tableNativePtr = table.getNativePtr();
    McStatAnswerColumnInfo columnInfo = (McStatAnswerColumnInfo) realm.getSchema().getColumnInfo(McStatAnswer.class);
    long rowIndex = OsObject.createRow(table);
    // Here the cache maps the source to its row key, not to a proxy as in copyOrUpdate.
    cache.put(object, rowIndex);
    String optionId = object.getOptionId();
    if (optionId != null) {
      Table.nativeSetString(tableNativePtr, columnInfo.optionIdIndex, rowIndex, optionId, false);
    } else {
      Table.nativeSetNull(tableNativePtr, columnInfo.optionIdIndex, rowIndex, false);
    }
    Table.nativeSetLong(tableNativePtr, columnInfo.countIndex, rowIndex, object.getCount(), false);
    return rowIndex;
  }

  /**
   * Builds a plain McStatAnswer holding the current values of a managed one, or returns null for
   * null input. The cache stores each copy with the smallest depth it was met at: a source first
   * met at depth 3 and met again at depth 5 returns the stored copy, while meeting it at depth 1
   * records 1 and refills that copy.
   */
  public static McStatAnswer createDetachedCopy(McStatAnswer realmObject, int currentDepth, HashMap cache) {
    if (currentDepth > Integer.MAX_VALUE || realmObject == null) {
      return null;
    }
    RealmObjectProxy.CacheData<McStatAnswer> cachedObject = (RealmObjectProxy.CacheData) cache.get(realmObject);
    McStatAnswer unmanagedObject;
    if (cachedObject == null) {
      unmanagedObject = new McStatAnswer();
      cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
    } else {
      // Reuse cached object or recreate it because it was encountered at a lower depth.
      if (currentDepth >= cachedObject.minDepth) {
        return cachedObject.object;
      }
      unmanagedObject = cachedObject.object;
      cachedObject.minDepth = currentDepth;
    }
    // The source must be a managed proxy belonging to a Realm.
    Realm realm = (Realm) ((RealmObjectProxy) realmObject).realmGet$proxyState().getRealm$realm();
    unmanagedObject.setOptionId(realmObject.getOptionId());
    unmanagedObject.setCount(realmObject.getCount());
    return unmanagedObject;
  }

  /**
   * A deleted row or closed realm prints as Invalid object instead of being read; otherwise both
   * fields are printed, with a null optionId shown as the text null.
   */
  @Override
  public String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("McStatAnswer = proxy[");
    stringBuilder.append("{optionId:");
    stringBuilder.append(getOptionId() != null ? getOptionId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{count:");
    stringBuilder.append(getCount());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  /**
   * Gives Realm helpers such as copyOrUpdate access to the realm and row this proxy is bound to.
   */
  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }
}
