/*
 * Backs a UserEngagement with a row in a Realm table of thirteen columns: ten required integers
 * and three nullable strings. Of the strings, id is the primary key and subscriptionId and
 * chapterId carry search indexes. Every accessor reads or writes the row in the proxy state
 * through column keys held in a per-proxy column-info object. A proxy is bound by
 * realm$injectObjectContext from the thread's object context, which copyOrUpdate sets before
 * constructing a proxy and clears afterwards. copyOrUpdate returns an already-managed object,
 * binds to and overwrites the row with the same id when update is requested, or creates a new row.
 */
package io.realm;

import com.mivetor.app.models.realm.UserEngagement;

import io.realm.internal.ColumnInfo;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.HashMap;
import java.util.Set;


public final class UserEngagementRealmProxy extends UserEngagement
    implements RealmObjectProxy {

  /**
   * Holds the column keys for all thirteen properties in one opened schema; copy transfers each of
   * them, so a key added here and left out of copy would stay stale after a refresh.
   */
  public static final class UserEngagementColumnInfo extends ColumnInfo {
    public long createdAtIndex;
    public long updatedAtIndex;
    public long createdAtTreeIndex;
    public long updatedAtTreeIndex;
    public long idIndex;
    public long subscriptionIdIndex;
    public long chapterIdIndex;
    public long engagementIndex;
    public long assessmentsStartedAtIndex;
    public long reviewCreatedAtIndex;
    public long reviewUpdatedAtIndex;
    public long reviewCreatedAtTreeIndex;
    public long reviewUpdatedAtTreeIndex;

    public UserEngagementColumnInfo(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }

    @Override
    public final void copy(ColumnInfo src, ColumnInfo dst) {
      // The casts throw ClassCastException if either argument is another ColumnInfo subclass.
      final UserEngagementColumnInfo src1 = (UserEngagementColumnInfo) src;
      final UserEngagementColumnInfo dst1 = (UserEngagementColumnInfo) dst;
      dst1.createdAtIndex = src1.createdAtIndex;
      dst1.updatedAtIndex = src1.updatedAtIndex;
      dst1.createdAtTreeIndex = src1.createdAtTreeIndex;
      dst1.updatedAtTreeIndex = src1.updatedAtTreeIndex;
      dst1.idIndex = src1.idIndex;
      dst1.subscriptionIdIndex = src1.subscriptionIdIndex;
      dst1.chapterIdIndex = src1.chapterIdIndex;
      dst1.engagementIndex = src1.engagementIndex;
      dst1.assessmentsStartedAtIndex = src1.assessmentsStartedAtIndex;
      dst1.reviewCreatedAtIndex = src1.reviewCreatedAtIndex;
      dst1.reviewUpdatedAtIndex = src1.reviewUpdatedAtIndex;
      dst1.reviewCreatedAtTreeIndex = src1.reviewCreatedAtTreeIndex;
      dst1.reviewUpdatedAtTreeIndex = src1.reviewUpdatedAtTreeIndex;
    }
  }

  public static final OsObjectSchemaInfo schemaInfo;

  static {
    // Sizes the builder for the thirteen properties below. For id the first flag marks the primary
    // key, and for subscriptionId and chapterId the second flag requests an index. The last flag
    // is set only on the integer columns, which leaves all three strings nullable.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(13, "UserEngagement");
    builder.addPersistedProperty("createdAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("updatedAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("createdAtTree", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("updatedAtTree", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("id", RealmFieldType.STRING, true, false, false);
    builder.addPersistedProperty("subscriptionId", RealmFieldType.STRING, false, true, false);
    builder.addPersistedProperty("chapterId", RealmFieldType.STRING, false, true, false);
    builder.addPersistedProperty("engagement", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("assessmentsStartedAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("reviewCreatedAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("reviewUpdatedAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("reviewCreatedAtTree", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("reviewUpdatedAtTree", RealmFieldType.INTEGER, false, false, true);
    schemaInfo = builder.build();
  }

  /**
   * Both fields stay null until realm$injectObjectContext assigns them, and every accessor
   * dereferences them.
   */
  public UserEngagementColumnInfo columnInfo;
  public ProxyState<UserEngagement> proxyState;

  public UserEngagementRealmProxy() {
    // Marking construction finished switches every setter from the default-value path to the
    // validated write path.
    proxyState.setConstructionFinished();
  }

  @Override
  public void realm$injectObjectContext() {
    // Only the first call binds the proxy; later calls keep the realm and row already set.
    if (proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    // The cast throws ClassCastException if the context carries column info for another class, so
    // the context must be set up for UserEngagement.
    columnInfo = (UserEngagementColumnInfo) context.getColumnInfo();
    proxyState = new ProxyState<>(this);
    proxyState.setRealm$realm(context.getRealm());
    proxyState.setRow$realm(context.getRow());
    proxyState.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
    proxyState.setExcludeFields$realm(context.getExcludeFields());
  }

  @Override
  @SuppressWarnings("cast")
  public long getCreatedAt() {
    // Every getter validates the realm first, so reading after the realm is closed, or from
    // another thread, fails instead of touching the row.
    this.proxyState.getRealm$realm().checkIfValid();
    return (long) this.proxyState.getRow$realm().getLong(columnInfo.createdAtIndex);
  }

  @Override
  public void setCreatedAt(long value) {
    // During construction a write lands only if the context accepts default values, and the
    // trailing true marks it as a default; otherwise the call returns silently so field
    // initialisers leave the stored row as it is.
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.createdAtIndex, row.getObjectKey(), value, true);
      return;
    }
    // After construction every write validates the realm first and then sets the column on the
    // bound row.
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(columnInfo.createdAtIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public long realmGet$updatedAt() {
    this.proxyState.getRealm$realm().checkIfValid();
    return (long) this.proxyState.getRow$realm().getLong(columnInfo.updatedAtIndex);
  }

  @Override
  public void setUpdatedAt(long value) {
    // Integer setters have no null branch, because the column is required and the value is a
    // primitive.
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.updatedAtIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(columnInfo.updatedAtIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public long getCreatedAtTree() {
    this.proxyState.getRealm$realm().checkIfValid();
    return (long) this.proxyState.getRow$realm().getLong(columnInfo.createdAtTreeIndex);
  }

  @Override
  public void setCreatedAtTree(long value) {
    // Follows the same default-value and validated-write paths as setCreatedAt, but for the
    // createdAtTree column.
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.createdAtTreeIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(columnInfo.createdAtTreeIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public long getUpdatedAtTree() {
    this.proxyState.getRealm$realm().checkIfValid();
    return (long) this.proxyState.getRow$realm().getLong(columnInfo.updatedAtTreeIndex);
  }

  @Override
  public void setUpdatedAtTree(long value) {
    // Follows the same two paths for the updatedAtTree column.
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.updatedAtTreeIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(columnInfo.updatedAtTreeIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$id() {
    this.proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.idIndex);
  }

  /**
   * Ignores every call during construction, so the id of a new row comes only from the builder in
   * copyOrUpdate. After construction it validates the realm and then always throws RealmException,
   * so the id can never be changed through a managed proxy.
   */
  @Override
  public void realmSet$id(String value) {
    if (proxyState.isUnderConstruction()) {
      // default value of the primary key is always ignored.
      return;
    }

    // Primary key fields are not allowed to be changed after they have been set.
    proxyState.getRealm$realm().checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'id' cannot be changed after object was created.");
  }

  @Override
  @SuppressWarnings("cast")
  public String getSubscriptionId() {
    this.proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.subscriptionIdIndex);
  }

  @Override
  public void setSubscriptionId(String value) {
    // Null is stored with setNull on the indexed column; during construction the table-level call
    // carries the default-value flag.
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.subscriptionIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.subscriptionIdIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      this.proxyState.getRow$realm().setNull(columnInfo.subscriptionIdIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(columnInfo.subscriptionIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public String realmGet$chapterId() {
    this.proxyState.getRealm$realm().checkIfValid();
    return (java.lang.String) this.proxyState.getRow$realm().getString(columnInfo.chapterIdIndex);
  }

  @Override
  public void realmSet$chapterId(String value) {
    // Handles null and the construction state the same way as setSubscriptionId, for the chapterId
    // column.
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      if (value == null) {
        row.getTable().setNull(columnInfo.chapterIdIndex, row.getObjectKey(), true);
      } else {
        row.getTable().setString(columnInfo.chapterIdIndex, row.getObjectKey(), value, true);
      }
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    if (value == null) {
      this.proxyState.getRow$realm().setNull(columnInfo.chapterIdIndex);
      return;
    }
    this.proxyState.getRow$realm().setString(columnInfo.chapterIdIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public int getEngagement() {
    this.proxyState.getRealm$realm().checkIfValid();
    // The column holds a 64-bit value that the int cast narrows, so a stored 4294967297 reads back
    // as 1.
    return (int) this.proxyState.getRow$realm().getLong(columnInfo.engagementIndex);
  }

  @Override
  public void setEngagement(int value) {
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.engagementIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(columnInfo.engagementIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public long getAssessmentsStartedAt() {
    this.proxyState.getRealm$realm().checkIfValid();
    return (long) this.proxyState.getRow$realm().getLong(columnInfo.assessmentsStartedAtIndex);
  }

  @Override
  public void setAssessmentsStartedAt(long value) {
    // Same construction rule as the other integer setters; the value is written without a range
    // check.
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.assessmentsStartedAtIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(columnInfo.assessmentsStartedAtIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public long getReviewCreatedAt() {
    this.proxyState.getRealm$realm().checkIfValid();
    return (long) this.proxyState.getRow$realm().getLong(columnInfo.reviewCreatedAtIndex);
  }

  @Override
  public void setReviewCreatedAt(long value) {
    // Writes reviewCreatedAt by the same two paths as the other integer setters.
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.reviewCreatedAtIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(columnInfo.reviewCreatedAtIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public long getReviewUpdatedAt() {
    this.proxyState.getRealm$realm().checkIfValid();
    return (long) this.proxyState.getRow$realm().getLong(columnInfo.reviewUpdatedAtIndex);
  }

  @Override
  public void setReviewUpdatedAt(long value) {
    // Writes reviewUpdatedAt by the same two paths.
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.reviewUpdatedAtIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(columnInfo.reviewUpdatedAtIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public long getReviewCreatedAtTree() {
    this.proxyState.getRealm$realm().checkIfValid();
    return (long) this.proxyState.getRow$realm().getLong(columnInfo.reviewCreatedAtTreeIndex);
  }

  @Override
  public void setReviewCreatedAtTree(long value) {
    // Writes reviewCreatedAtTree by the same two paths.
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.reviewCreatedAtTreeIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(columnInfo.reviewCreatedAtTreeIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public long getReviewUpdatedAtTree() {
    this.proxyState.getRealm$realm().checkIfValid();
    return (long) this.proxyState.getRow$realm().getLong(columnInfo.reviewUpdatedAtTreeIndex);
  }

  @Override
  public void setReviewUpdatedAtTree(long value) {
    // Writes reviewUpdatedAtTree by the same two paths.
    if (proxyState.isUnderConstruction()) {
      if (!this.proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = this.proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.reviewUpdatedAtTreeIndex, row.getObjectKey(), value, true);
      return;
    }
    this.proxyState.getRealm$realm().checkIfValid();
    this.proxyState.getRow$realm().setLong(columnInfo.reviewUpdatedAtTreeIndex, value);
  }

  /**
   * Returns a managed UserEngagement for object. It returns object itself when a Realm at the same
   * path already manages it, a cached proxy if one exists, or a proxy bound to a row. A non-frozen
   * object managed on another thread is rejected with IllegalArgumentException. With update set, a
   * row whose id matches object's id is overwritten with all of object's values; otherwise a new
   * row is created.
   */
  public static UserEngagement copyOrUpdate(Realm realm, UserEngagementColumnInfo columnInfo, UserEngagement object, boolean update, HashMap cache, Set flags) {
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
    // Kept so that a row found by primary key can be bound to a new proxy below.
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (UserEngagement) cachedRealmObject;
    }
    UserEngagement realmObject = null;
    if (update) {
      Table table = realm.getTable(UserEngagement.class);
      long pkColumnIndex = columnInfo.idIndex;
      String primaryKeyValue = object.realmGet$id();
      long rowIndex;
      // A null id is looked up with nativeFindFirstNull and any other id with
      // nativeFindFirstString on the primary-key column.
      if (primaryKeyValue == null) {
        rowIndex = Table.nativeFindFirstNull(table.getNativePtr(), pkColumnIndex);
      } else {
        rowIndex = Table.nativeFindFirstString(table.getNativePtr(), pkColumnIndex, primaryKeyValue);
      }
      // With no matching row, update is switched off and the new-row branch runs; for example, an
      // id with no stored row is created as a fresh row.
      if (rowIndex == Table.NO_MATCH) {
        update = false;
      } else {
        try {
          // The proxy is bound to the found row and cached before its columns are overwritten
          // below, so the returned proxy reads the new values afterwards.
          objectContext.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String>emptyList());
          realmObject = new UserEngagementRealmProxy();
          cache.put(object, realmObject);
        } finally {
          // The finally clears the thread context even if construction throws, so a later proxy on
          // this thread is not bound to this row.
          objectContext.clear();
        }
      }
    }
    if (update) {
      // Overwrite the existing row that has the same primary key.
      Table table = realm.getTable(UserEngagement.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addInteger(columnInfo.createdAtIndex, object.getCreatedAt());
      builder.addInteger(columnInfo.updatedAtIndex, object.realmGet$updatedAt());
      builder.addInteger(columnInfo.createdAtTreeIndex, object.getCreatedAtTree());
      builder.addInteger(columnInfo.updatedAtTreeIndex, object.getUpdatedAtTree());
      builder.addString(columnInfo.idIndex, object.realmGet$id());
      builder.addString(columnInfo.subscriptionIdIndex, object.getSubscriptionId());
      builder.addString(columnInfo.chapterIdIndex, object.realmGet$chapterId());
      builder.addInteger(columnInfo.engagementIndex, object.getEngagement());
      builder.addInteger(columnInfo.assessmentsStartedAtIndex, object.getAssessmentsStartedAt());
      builder.addInteger(columnInfo.reviewCreatedAtIndex, object.getReviewCreatedAt());
      builder.addInteger(columnInfo.reviewUpdatedAtIndex, object.getReviewUpdatedAt());
      builder.addInteger(columnInfo.reviewCreatedAtTreeIndex, object.getReviewCreatedAtTree());
      builder.addInteger(columnInfo.reviewUpdatedAtTreeIndex, object.getReviewUpdatedAtTree());
      builder.updateExistingTopLevelObject();
    } else {
      // A cached proxy here returns without creating a row.
      RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
      if (cachedCopy != null) {
        realmObject = (UserEngagement) cachedCopy;
      } else {
        Table table = realm.getTable(UserEngagement.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
        builder.addInteger(columnInfo.createdAtIndex, object.getCreatedAt());
        builder.addInteger(columnInfo.updatedAtIndex, object.realmGet$updatedAt());
        builder.addInteger(columnInfo.createdAtTreeIndex, object.getCreatedAtTree());
        builder.addInteger(columnInfo.updatedAtTreeIndex, object.getUpdatedAtTree());
        builder.addString(columnInfo.idIndex, object.realmGet$id());
        builder.addString(columnInfo.subscriptionIdIndex, object.getSubscriptionId());
        builder.addString(columnInfo.chapterIdIndex, object.realmGet$chapterId());
        builder.addInteger(columnInfo.engagementIndex, object.getEngagement());
        builder.addInteger(columnInfo.assessmentsStartedAtIndex, object.getAssessmentsStartedAt());
        builder.addInteger(columnInfo.reviewCreatedAtIndex, object.getReviewCreatedAt());
        builder.addInteger(columnInfo.reviewUpdatedAtIndex, object.getReviewUpdatedAt());
        builder.addInteger(columnInfo.reviewCreatedAtTreeIndex, object.getReviewCreatedAtTree());
        builder.addInteger(columnInfo.reviewUpdatedAtTreeIndex, object.getReviewUpdatedAtTree());
        // createNewObject inserts one row holding all thirteen values in a single call.
        UncheckedRow row = builder.createNewObject();
        final BaseRealm.RealmObjectContext newContext = BaseRealm.objectContext.get();
        // Setting the context around the constructor is what binds the new proxy to this row
        // through realm$injectObjectContext.
        newContext.set(realm, row, realm.getSchema().getColumnInfo(UserEngagement.class), false, Collections.<String>emptyList());
        UserEngagementRealmProxy proxy = new UserEngagementRealmProxy();
        newContext.clear();
        // Caching the proxy by its source lets a repeated copy of the same source in this run
        // return it rather than insert again.
        cache.put(object, proxy);
        realmObject = proxy;
      }
    }
    return realmObject;
  }

  @Override
  public String toString() {
    // A deleted row or closed realm prints as Invalid object instead of being read. Otherwise all
    // thirteen fields are printed in schema order, and each null string is shown as the text null.
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    StringBuilder stringBuilder = new StringBuilder("UserEngagement = proxy[");
    stringBuilder.append("{createdAt:");
    stringBuilder.append(getCreatedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedAt:");
    stringBuilder.append(realmGet$updatedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{createdAtTree:");
    stringBuilder.append(getCreatedAtTree());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{updatedAtTree:");
    stringBuilder.append(getUpdatedAtTree());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{id:");
    stringBuilder.append(realmGet$id() != null ? realmGet$id() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{subscriptionId:");
    stringBuilder.append(getSubscriptionId() != null ? getSubscriptionId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{chapterId:");
    stringBuilder.append(realmGet$chapterId() != null ? realmGet$chapterId() : "null");
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{engagement:");
    stringBuilder.append(getEngagement());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{assessmentsStartedAt:");
    stringBuilder.append(getAssessmentsStartedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{reviewCreatedAt:");
    stringBuilder.append(getReviewCreatedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{reviewUpdatedAt:");
    stringBuilder.append(getReviewUpdatedAt());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{reviewCreatedAtTree:");
    stringBuilder.append(getReviewCreatedAtTree());
    stringBuilder.append("}");
    stringBuilder.append(",");
    stringBuilder.append("{reviewUpdatedAtTree:");
    stringBuilder.append(getReviewUpdatedAtTree());
    stringBuilder.append("}");
    stringBuilder.append("]");
    return stringBuilder.toString();
  }

  @Override
  public ProxyState<?> realmGet$proxyState() {
    return proxyState;
  }
}
