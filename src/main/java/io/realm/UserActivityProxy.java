/*
 * Maps the UserActivity model onto a Realm table row holding two required integer columns,
 * "lastAt" and "seenAt". A proxy takes its realm, row and column keys from the thread's
 * BaseRealm.objectContext in realm$injectObjectContext, and its accessors then read and write the
 * row directly. The static copyOrUpdate makes a new managed row from an unmanaged object, reusing
 * copies recorded in the shared cache map during the same copy pass.
 */
package io.realm;

import com.mivetor.app.models.realm.UserActivity;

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

public final class UserActivityProxy extends UserActivity
    implements RealmObjectProxy {

  /**
   * Column keys for the two integer properties, shared by proxies of this type in one realm.
   */
  public static final class UserActivityColumnInfo extends ColumnInfo {
    public long lastAtColIndex;
    public long seenAtColIndex;

    public UserActivityColumnInfo(int columnCount, boolean mutable) {
      super(columnCount, mutable);
    }

    /**
     * Copies both keys so refreshed schema info can overwrite an existing instance.
     */
    @Override
    public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
      final UserActivityColumnInfo src = (UserActivityColumnInfo) rawSrc;
      final UserActivityColumnInfo dst = (UserActivityColumnInfo) rawDst;
      dst.lastAtColIndex = src.lastAtColIndex;
      dst.seenAtColIndex = src.seenAtColIndex;
    }
  }

  public UserActivityColumnInfo columnInfo;
  /**
   * Both fields are set by realm$injectObjectContext; accessors use them with no other state.
   */
  public ProxyState<UserActivity> proxyState;
  public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

  static {
    // Two properties, neither a primary key nor indexed, both required, so they can never be null.
    OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(2, "UserActivity");
    builder.addPersistedProperty("lastAt", RealmFieldType.INTEGER, false, false, true);
    builder.addPersistedProperty("seenAt", RealmFieldType.INTEGER, false, false, true);
    expectedObjectSchemaInfo = builder.build();
  }

  /**
   * Closes the construction phase; proxyState must have been filled from the thread's object
   * context before this line.
   */
  public UserActivityProxy() {
    proxyState.setConstructionFinished();
  }

  /**
   * Copies the realm, row, column info and default-value settings from the thread-local context;
   * repeated calls keep the first binding.
   */
  @Override
  public final void realm$injectObjectContext() {
    if (this.proxyState != null) {
      return;
    }
    final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
    this.columnInfo = (UserActivityColumnInfo) context.getColumnInfo();
    this.proxyState = new ProxyState<UserActivity>(this);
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
   * Reads the stored value from the row; an invalid or closed realm throws before the read.
   */
  @Override
  @SuppressWarnings("cast")
  public final long getLastAt() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.lastAtColIndex);
  }

  /**
   * During construction the value is written as a default, and only if the context accepts
   * defaults; afterwards it is written straight to the row.
   */
  @Override
  public final void setLastAt(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.lastAtColIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.lastAtColIndex, value);
  }

  @Override
  @SuppressWarnings("cast")
  public final long getSeenAt() {
    proxyState.getRealm$realm().checkIfValid();
    return (long) proxyState.getRow$realm().getLong(columnInfo.seenAtColIndex);
  }

  @Override
  public final void setSeenAt(long value) {
    if (proxyState.isUnderConstruction()) {
      if (!proxyState.getAcceptDefaultValue$realm()) {
        return;
      }
      final Row row = proxyState.getRow$realm();
      row.getTable().setLong(columnInfo.seenAtColIndex, row.getObjectKey(), value, true);
      return;
    }
    proxyState.getRealm$realm().checkIfValid();
    proxyState.getRow$realm().setLong(columnInfo.seenAtColIndex, value);
  }

  /**
   * Returns the object itself when it is already managed by this realm file, a copy cached earlier
   * in this pass, or a new row; the type has no primary key, so nothing is looked up to update.
   */
  @SuppressWarnings("cast")
  public static UserActivity copyOrUpdate(Realm realm, UserActivityColumnInfo columnInfo, UserActivity object, HashMap cache, Set flags) {
    if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
      RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
      if (realmObjectProxy.realmGet$proxyState().getRealm$realm() != null) {
        BaseRealm realmSource = realmObjectProxy.realmGet$proxyState().getRealm$realm();
        // Managed objects owned by a realm on another thread are refused.
        if (realmSource.threadId != realm.threadId) {
          throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        if (realmSource.getPath().equals(realm.getPath())) {
          return object;
        }
      }
    }
    final BaseRealm.RealmObjectContext objectContext = BaseRealm.objectContext.get();
    RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
    if (cachedRealmObject != null) {
      return (UserActivity) cachedRealmObject;
    }

    RealmObjectProxy cachedObject = (RealmObjectProxy) cache.get(object);
    UserActivity realmObject;
    if (cachedObject != null) {
      realmObject = (UserActivity) cachedObject;
    } else {
      // Both values are written before the row is created, so the new row never holds unset data.
      Table table = realm.getTable(UserActivity.class);
      OsObjectBuilder builder = new OsObjectBuilder(table, flags);
      builder.addInteger(columnInfo.lastAtColIndex, object.getLastAt());
      builder.addInteger(columnInfo.seenAtColIndex, object.getSeenAt());
      UncheckedRow row = builder.createNewObject();
      BaseRealm.RealmObjectContext newObjectContext = BaseRealm.objectContext.get();
      // The context holds the new row only while the proxy is constructed, then is cleared for the
      // next construction on this thread.
      newObjectContext.set(realm, row, realm.getSchema().getColumnInfo(UserActivity.class), false, Collections.<String>emptyList());
      realmObject = new UserActivityProxy();
      newObjectContext.clear();
      // Recording the copy lets a later reference to the same source object in this pass reuse
      // this row instead of creating another.
      cache.put(object, realmObject);
    }
    return realmObject;
  }

  @Override
  public final String toString() {
    if (!RealmObject.isValid(this)) {
      return "Invalid object";
    }
    // Both fields are primitives, so they print directly with no null handling.
    return "UserActivity = proxy[{lastAt:" + getLastAt() + "},{seenAt:" + getSeenAt() + "}]";
  }
}
