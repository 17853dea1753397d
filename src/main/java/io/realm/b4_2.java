/*
 * Maps Post objects onto rows of a Realm's Post table, with postId as the primary key. The static
 * copyOrUpdate and insert methods write an incoming object into the table. Instances of this class
 * read and write a single row through the accessor overrides. Every accessor goes through the
 * ProxyState field b for the realm and row and through the column-key holder a for the column, and
 * validates the realm first. Proxies are wired up by realm$injectObjectContext from the
 * thread-local BaseRealm.objectContext, so callers fill that context, construct the proxy and
 * clear it, in that order. The static schema info c lists the 25 persisted properties in the same
 * order as the column keys.
 */
package io.realm;

import com.mivetor.app.models.realm.Post;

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


/** Managed proxy backing {@link Post} objects stored in a Realm. */
@SuppressWarnings("all")
public final class b4_2 extends Post
        implements RealmObjectProxy {

    // Copies the object into the Realm, or updates the row with the same postId when update is set.
    public static Post copyOrUpdate(Realm realm, b4_2.a_2 columnInfo, Post object, boolean update, HashMap cache, Set flags) {
        // Only an unfrozen RealmObjectProxy is checked against the target realm. Frozen objects
        // and plain unmanaged Post instances skip this block and go to the cache and copy logic
        // below.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            // A proxy whose state holds no realm passes this test and is then handled like an
            // unmanaged object, that is, it gets copied.
            if (proxy.realmGet$proxyState().getRealm$realm() != null) {
                final BaseRealm otherRealm = proxy.realmGet$proxyState().getRealm$realm();
                // Thread ids are compared before anything is written. A managed object opened on a
                // different thread fails with IllegalArgumentException, even when both realms use
                // the same file.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same thread and same file path means the object already lives in this realm. It
                // is returned unchanged, with no copy, no update and no cache entry.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }

        // The thread-local context fetched here is only used by the update lookup below. The
        // create branch fetches its own reference.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The cache maps each source object to the proxy already made for it. An object reached
        // twice during one copy therefore yields one row and one proxy, not two.
        RealmObjectProxy cachedRealmObject = (RealmObjectProxy) cache.get(object);
        if (cachedRealmObject != null) {
            return (Post) cachedRealmObject;
        }

        Post result = null;
        // With update set, the primary key decides between reusing an existing row and creating a
        // new one. Without it, the object always goes to the create branch.
        if (update) {
            Table table = realm.getTable(Post.class);
            // Column key f is postId. A null postId is searched with the null lookup because the
            // key column is nullable in the schema; any other value uses the string lookup.
            long pkColumnIndex = columnInfo.f;
            String value = object.realmGet$postId();
            long rowIndex;
            if (value == null) {
                rowIndex = Table.nativeFindFirstNull(table.getNativePtr(), pkColumnIndex);
            } else {
                rowIndex = Table.nativeFindFirstString(table.getNativePtr(), pkColumnIndex, value);
            }
            // Example: if postId "p1" is already stored, its row index is returned and a proxy is
            // bound to that row. A result of NO_MATCH instead sends the object down the create
            // path.
            if (rowIndex != Table.NO_MATCH) {
                try {
                    // The proxy is bound with acceptDefaultValue false and no excluded fields. The
                    // finally block clears the thread-local context even if constructing the proxy
                    // throws, so it never leaks into a later construction.
                    context.set(realm, table.getUncheckedRow(rowIndex), columnInfo, false, Collections.<String> emptyList());
                    result = new b4_2();
                    cache.put(object, result);
                } finally {
                    context.clear();
                }
            } else {
                // Clearing update here makes the second if fall through to the create branch, so a
                // missing key behaves like a plain copy.
                update = false;
            }
        }

        // This branch is reached only when a matching row was found above, so result already holds
        // the proxy for that row.
        if (update) {
            Table table = realm.getTable(Post.class);
            // The flags set is passed straight to the builder. All 25 fields, postId included, are
            // then added in the same order as the column keys.
            OsObjectBuilder builder = new OsObjectBuilder(table, flags);

            builder.addString(columnInfo.e, object.realmGet$subscriptionId());
            builder.addString(columnInfo.f, object.realmGet$postId());
            builder.addString(columnInfo.g, object.realmGet$chapterId());
            builder.addString(columnInfo.h, object.realmGet$actionId());
            builder.addString(columnInfo.i, object.realmGet$userId());
            builder.addString(columnInfo.j, object.realmGet$contentType());
            builder.addString(columnInfo.k, object.realmGet$title());
            builder.addString(columnInfo.l, object.realmGet$answer());
            builder.addString(columnInfo.m, object.realmGet$userAction());
            builder.addString(columnInfo.n, object.realmGet$comment());
            builder.addString(columnInfo.o, object.realmGet$thumbnail());
            builder.addString(columnInfo.p, object.realmGet$chapterTitle());
            // chapterOrder and the other primitive fields can never be null, so they are added
            // with addInteger or addBoolean without any null check, unlike nothing here for
            // strings either.
            builder.addInteger(columnInfo.q, object.realmGet$chapterOrder());
            builder.addString(columnInfo.r, object.realmGet$actionTitle());
            builder.addString(columnInfo.s, object.realmGet$actionDescription());
            builder.addString(columnInfo.t, object.realmGet$userFullName());
            builder.addString(columnInfo.u, object.realmGet$userImageUrl());
            builder.addInteger(columnInfo.v, object.realmGet$time());
            builder.addBoolean(columnInfo.w, object.realmGet$isChapterShare());
            builder.addInteger(columnInfo.x, object.realmGet$lastCommentAt());
            builder.addInteger(columnInfo.y, object.realmGet$commentsCount());
            builder.addBoolean(columnInfo.z, object.realmGet$likedByMe());
            builder.addInteger(columnInfo.A, object.realmGet$likeCount());
            builder.addInteger(columnInfo.B, object.realmGet$commentsLastSeenAt());
            builder.addInteger(columnInfo.C, object.realmGet$secondsUsed());

            // Once the builder call completes, the method returns the proxy made above for the
            // matched row. No new proxy is created on this path.
            builder.V();
        } else {
            // The cache is consulted a second time here. A hit returns the earlier copy instead of
            // adding another row for the same source object.
            RealmObjectProxy cachedCopy = (RealmObjectProxy) cache.get(object);
            if (cachedCopy != null) {
                result = (Post) cachedCopy;
            } else {
                Table table = realm.getTable(Post.class);
                OsObjectBuilder builder = new OsObjectBuilder(table, flags);

                // Add all non-"object reference" fields
                builder.addString(columnInfo.e, object.realmGet$subscriptionId());
                builder.addString(columnInfo.f, object.realmGet$postId());
                builder.addString(columnInfo.g, object.realmGet$chapterId());
                builder.addString(columnInfo.h, object.realmGet$actionId());
                builder.addString(columnInfo.i, object.realmGet$userId());
                builder.addString(columnInfo.j, object.realmGet$contentType());
                builder.addString(columnInfo.k, object.realmGet$title());
                builder.addString(columnInfo.l, object.realmGet$answer());
                builder.addString(columnInfo.m, object.realmGet$userAction());
                builder.addString(columnInfo.n, object.realmGet$comment());
                builder.addString(columnInfo.o, object.realmGet$thumbnail());
                builder.addString(columnInfo.p, object.realmGet$chapterTitle());
                builder.addInteger(columnInfo.q, object.realmGet$chapterOrder());
                builder.addString(columnInfo.r, object.realmGet$actionTitle());
                builder.addString(columnInfo.s, object.realmGet$actionDescription());
                builder.addString(columnInfo.t, object.realmGet$userFullName());
                builder.addString(columnInfo.u, object.realmGet$userImageUrl());
                builder.addInteger(columnInfo.v, object.realmGet$time());
                builder.addBoolean(columnInfo.w, object.realmGet$isChapterShare());
                builder.addInteger(columnInfo.x, object.realmGet$lastCommentAt());
                builder.addInteger(columnInfo.y, object.realmGet$commentsCount());
                builder.addBoolean(columnInfo.z, object.realmGet$likedByMe());
                builder.addInteger(columnInfo.A, object.realmGet$likeCount());
                builder.addInteger(columnInfo.B, object.realmGet$commentsLastSeenAt());
                builder.addInteger(columnInfo.C, object.realmGet$secondsUsed());

                // The row is created from all the collected values, including postId, so the
                // primary key is in place from the moment the row exists.
                UncheckedRow row = builder.createNewObject();
                final BaseRealm.RealmObjectContext copyContext = BaseRealm.objectContext.get();
                // Column info here comes from the realm's schema, not from the columnInfo
                // argument. The context is filled just before construction so
                // realm$injectObjectContext binds the new proxy to this row.
                copyContext.set(realm, row, realm.getSchema().getColumnInfo(Post.class), false, Collections.<String> emptyList());
                b4_2 realmObjectCopy = new b4_2();
                // Clearing straight after construction keeps this row from being picked up by a
                // proxy constructed later on the same thread.
                copyContext.clear();
                // Caching before returning lets later references to the same source object resolve
                // to this proxy instead of creating a duplicate row.
                cache.put(object, realmObjectCopy);
                result = realmObjectCopy;
            }
        }
        // Each path after the early returns assigns result: a matched row, a cache hit, or a new
        // row. The returned Post is therefore a proxy bound to this realm.
        return result;
    }

    // Writes the object into the row matching its postId, creating the row when missing; returns the row key.
    public static long insert(Realm realm, Post object, HashMap cache) {
        // An unfrozen proxy already managed by a realm at the same path is not written again. The
        // value returned comes from that proxy's own row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.realmGet$proxyState().getRealm$realm() != null && proxy.realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                return proxy.realmGet$proxyState().getRow$realm().M();
            }
        }
        // Unlike copyOrUpdate, this path writes through the table's native pointer column by
        // column and never constructs a proxy object.
        Table table = realm.getTable(Post.class);
        long tableNativePtr = table.getNativePtr();
        // Column keys come from the realm's schema and are cast to this class's key holder. The
        // cast fails if the schema holds a different ColumnInfo type for Post.
        b4_2.a_2 columnInfo = (b4_2.a_2) realm.getSchema().getColumnInfo(Post.class);
        long pkColumnIndex = columnInfo.f;
        String primaryKeyValue = object.realmGet$postId();
        long rowIndex;
        // The primary key lookup matches copyOrUpdate: a null postId uses the null search, any
        // other value uses the string search.
        if (primaryKeyValue == null) {
            rowIndex = Table.nativeFindFirstNull(tableNativePtr, pkColumnIndex);
        } else {
            rowIndex = Table.nativeFindFirstString(tableNativePtr, pkColumnIndex, primaryKeyValue);
        }
        // When no row has this postId, a new one is created with the key already set. The key
        // column is not written again below. Example: inserting postId "p1" twice finds the first
        // row the second time and overwrites its other columns.
        if (rowIndex == Table.NO_MATCH) {
            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnIndex, primaryKeyValue);
        }
        // The cache stores the row index, boxed as a Long, against the source object, whereas
        // copyOrUpdate stores a proxy there.
        cache.put(object, rowIndex);
        // Each nullable string is written either as a string or as null. A null field in the
        // object therefore clears a value left by an earlier insert of the same postId rather than
        // keeping it.
        String realmGet$subscriptionId = object.realmGet$subscriptionId();
        if (realmGet$subscriptionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.e, rowIndex, realmGet$subscriptionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.e, rowIndex, false);
        }
        String realmGet$chapterId = object.realmGet$chapterId();
        if (realmGet$chapterId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.g, rowIndex, realmGet$chapterId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.g, rowIndex, false);
        }
        String realmGet$actionId = object.realmGet$actionId();
        if (realmGet$actionId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.h, rowIndex, realmGet$actionId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.h, rowIndex, false);
        }
        String realmGet$userId = object.realmGet$userId();
        if (realmGet$userId != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.i, rowIndex, realmGet$userId, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.i, rowIndex, false);
        }
        String realmGet$contentType = object.realmGet$contentType();
        if (realmGet$contentType != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.j, rowIndex, realmGet$contentType, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.j, rowIndex, false);
        }
        String realmGet$title = object.realmGet$title();
        if (realmGet$title != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.k, rowIndex, realmGet$title, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.k, rowIndex, false);
        }
        String realmGet$answer = object.realmGet$answer();
        if (realmGet$answer != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.l, rowIndex, realmGet$answer, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.l, rowIndex, false);
        }
        String realmGet$userAction = object.realmGet$userAction();
        if (realmGet$userAction != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.m, rowIndex, realmGet$userAction, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.m, rowIndex, false);
        }
        String realmGet$comment = object.realmGet$comment();
        if (realmGet$comment != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.n, rowIndex, realmGet$comment, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.n, rowIndex, false);
        }
        String realmGet$thumbnail = object.realmGet$thumbnail();
        if (realmGet$thumbnail != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.o, rowIndex, realmGet$thumbnail, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.o, rowIndex, false);
        }
        String realmGet$chapterTitle = object.realmGet$chapterTitle();
        if (realmGet$chapterTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.p, rowIndex, realmGet$chapterTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.p, rowIndex, false);
        }
        // Primitive columns need no null branch. The int chapterOrder is widened to long for the
        // native write, so no value is lost on the way in.
        Table.nativeSetLong(tableNativePtr, columnInfo.q, rowIndex, object.realmGet$chapterOrder(), false);
        String realmGet$actionTitle = object.realmGet$actionTitle();
        if (realmGet$actionTitle != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.r, rowIndex, realmGet$actionTitle, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.r, rowIndex, false);
        }
        String realmGet$actionDescription = object.realmGet$actionDescription();
        if (realmGet$actionDescription != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.s, rowIndex, realmGet$actionDescription, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.s, rowIndex, false);
        }
        String realmGet$userFullName = object.realmGet$userFullName();
        if (realmGet$userFullName != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.t, rowIndex, realmGet$userFullName, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.t, rowIndex, false);
        }
        String realmGet$userImageUrl = object.realmGet$userImageUrl();
        if (realmGet$userImageUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.u, rowIndex, realmGet$userImageUrl, false);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.u, rowIndex, false);
        }
        // time, lastCommentAt, commentsLastSeenAt and secondsUsed are long fields and are stored
        // unchanged. The boolean columns are written with their own native setter.
        Table.nativeSetLong(tableNativePtr, columnInfo.v, rowIndex, object.realmGet$time(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.w, rowIndex, object.realmGet$isChapterShare(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.x, rowIndex, object.realmGet$lastCommentAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.y, rowIndex, object.realmGet$commentsCount(), false);
        Table.nativeSetBoolean(tableNativePtr, columnInfo.z, rowIndex, object.realmGet$likedByMe(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.A, rowIndex, object.realmGet$likeCount(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.B, rowIndex, object.realmGet$commentsLastSeenAt(), false);
        Table.nativeSetLong(tableNativePtr, columnInfo.C, rowIndex, object.realmGet$secondsUsed(), false);
        // The returned index is either the row that matched postId or the row just created for it.
        return rowIndex;
    }

    @Override
    public String realmGet$subscriptionId() {
        // Every getter validates the realm before reading. It then reads its column using the key
        // held in a, here e.
        b.getRealm$realm().checkIfValid();
        // A null stored string comes back as null, which the schema allows because subscriptionId
        // is not required.
        return b.getRow$realm().getString(a.e);
    }

    @Override
    public void realmSet$subscriptionId(String value) {
        // Setters branch on whether the proxy is still being built. During construction they write
        // through the row's table; afterwards they validate the realm and use the row's own
        // setters.
        if (b.isUnderConstruction()) {
            // While the object is being built, values are written only when defaults are accepted.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                // Null and non-null values go through separate table calls. Both address the cell
                // by the column key a.e and the value from row.M().
                row.getTable().C(a.e, row.M());
            } else {
                row.getTable().D(a.e, row.M(), value);
            }
            // Returning here skips both the validity check and the row setters below, so a
            // construction-time write takes exactly one path.
            return;
        }

        // Outside construction, a write requires a valid realm. A null value clears the column
        // instead of storing a string.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.e);
        } else {
            b.getRow$realm().setString(a.e, value);
        }
    }

    @Override
    public String realmGet$postId() {
        b.getRealm$realm().checkIfValid();
        // The primary key is read like any other nullable string column, through column key f.
        return b.getRow$realm().getString(a.f);
    }

    @Override
    public void realmSet$postId(String value) {
        // During construction the call is ignored. Both copyOrUpdate and insert set postId when
        // the row is created, so nothing is lost by skipping it here.
        if (b.isUnderConstruction()) {
            return;
        }
        // On a live object, any attempt to set postId, even to its current value, throws
        // RealmException. The validity check runs first, so a closed realm fails with that check's
        // error instead.
        b.getRealm$realm().checkIfValid(); throw new io.realm.exceptions.RealmException("Primary key field 'postId' cannot be changed after object was created.");
    }

    @Override
    public String realmGet$chapterId() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.g);
    }

    @Override
    public void realmSet$chapterId(String value) {
        if (b.isUnderConstruction()) {
            // Both bindings made by copyOrUpdate pass acceptDefaultValue false, so values assigned
            // during their construction are dropped here.
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().C(a.g, row.M());
            } else {
                row.getTable().D(a.g, row.M(), value);
            }
            return;
        }

        // chapterId is one of four indexed string columns. Writes still follow the same rule:
        // validate first, then null or string.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.g);
        } else {
            b.getRow$realm().setString(a.g, value);
        }
    }

    @Override
    public String realmGet$actionId() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.h);
    }

    @Override
    public void realmSet$actionId(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().C(a.h, row.M());
            } else {
                row.getTable().D(a.h, row.M(), value);
            }
            return;
        }

        // actionId is indexed as well and nullable. Setting it to null on a live object clears the
        // stored value.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.h);
        } else {
            b.getRow$realm().setString(a.h, value);
        }
    }

    @Override
    public String realmGet$userId() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.i);
    }

    @Override
    public void realmSet$userId(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().C(a.i, row.M());
            } else {
                row.getTable().D(a.i, row.M(), value);
            }
            return;
        }

        // userId is the fourth indexed column. The construction branch above writes it only when
        // defaults are accepted.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.i);
        } else {
            b.getRow$realm().setString(a.i, value);
        }
    }

    @Override
    public String realmGet$contentType() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.j);
    }

    @Override
    public void realmSet$contentType(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().C(a.j, row.M());
            } else {
                row.getTable().D(a.j, row.M(), value);
            }
            return;
        }

        // contentType and the remaining string fields up to userImageUrl are unindexed and
        // nullable. Their setters have the same shape as this one.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.j);
        } else {
            b.getRow$realm().setString(a.j, value);
        }
    }

    @Override
    public String realmGet$title() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.k);
    }

    @Override
    public void realmSet$title(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().C(a.k, row.M());
            } else {
                row.getTable().D(a.k, row.M(), value);
            }
            return;
        }

        // A live write to title replaces the stored string. Assigning null stores null rather than
        // an empty string.
        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.k);
        } else {
            b.getRow$realm().setString(a.k, value);
        }
    }

    @Override
    public String realmGet$answer() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.l);
    }

    @Override
    public void realmSet$answer(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().C(a.l, row.M());
            } else {
                row.getTable().D(a.l, row.M(), value);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.l);
        } else {
            b.getRow$realm().setString(a.l, value);
        }
    }

    @Override
    public String realmGet$userAction() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.m);
    }

    @Override
    public void realmSet$userAction(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().C(a.m, row.M());
            } else {
                row.getTable().D(a.m, row.M(), value);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.m);
        } else {
            b.getRow$realm().setString(a.m, value);
        }
    }

    @Override
    public String realmGet$comment() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.n);
    }

    @Override
    public void realmSet$comment(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().C(a.n, row.M());
            } else {
                row.getTable().D(a.n, row.M(), value);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.n);
        } else {
            b.getRow$realm().setString(a.n, value);
        }
    }

    @Override
    public String realmGet$thumbnail() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.o);
    }

    @Override
    public void realmSet$thumbnail(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().C(a.o, row.M());
            } else {
                row.getTable().D(a.o, row.M(), value);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.o);
        } else {
            b.getRow$realm().setString(a.o, value);
        }
    }

    @Override
    public String realmGet$chapterTitle() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.p);
    }

    @Override
    public void realmSet$chapterTitle(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().C(a.p, row.M());
            } else {
                row.getTable().D(a.p, row.M(), value);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.p);
        } else {
            b.getRow$realm().setString(a.p, value);
        }
    }

    @Override
    public int realmGet$chapterOrder() {
        b.getRealm$realm().checkIfValid();
        // The column stores a long and is narrowed to int on read. A stored value outside int
        // range wraps; for example, 4294967297 reads back as 1.
        return (int) b.getRow$realm().getLong(a.q);
    }

    @Override
    public void realmSet$chapterOrder(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            // The int argument is widened to long for the table write. Only the read path narrows
            // the value.
            row.getTable().B(a.q, row.M(), value);
            return;
        }

        b.getRealm$realm().checkIfValid();
        // Since chapterOrder is required, there is no null branch. Every write stores a number.
        b.getRow$realm().setLong(a.q, value);
    }

    @Override
    public String realmGet$actionTitle() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.r);
    }

    @Override
    public void realmSet$actionTitle(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().C(a.r, row.M());
            } else {
                row.getTable().D(a.r, row.M(), value);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.r);
        } else {
            b.getRow$realm().setString(a.r, value);
        }
    }

    @Override
    public String realmGet$actionDescription() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.s);
    }

    @Override
    public void realmSet$actionDescription(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().C(a.s, row.M());
            } else {
                row.getTable().D(a.s, row.M(), value);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.s);
        } else {
            b.getRow$realm().setString(a.s, value);
        }
    }

    @Override
    public String realmGet$userFullName() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.t);
    }

    @Override
    public void realmSet$userFullName(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().C(a.t, row.M());
            } else {
                row.getTable().D(a.t, row.M(), value);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.t);
        } else {
            b.getRow$realm().setString(a.t, value);
        }
    }

    @Override
    public String realmGet$userImageUrl() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getString(a.u);
    }

    @Override
    public void realmSet$userImageUrl(String value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            if (value == null) {
                row.getTable().C(a.u, row.M());
            } else {
                row.getTable().D(a.u, row.M(), value);
            }
            return;
        }

        b.getRealm$realm().checkIfValid();
        if (value == null) {
            b.getRow$realm().setNull(a.u);
        } else {
            b.getRow$realm().setString(a.u, value);
        }
    }

    @Override
    public long realmGet$time() {
        b.getRealm$realm().checkIfValid();
        // time is read as a full long with no cast, so it keeps the full 64-bit range.
        return b.getRow$realm().getLong(a.v);
    }

    @Override
    public void realmSet$time(long value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            // Long and int fields share one table call during construction. The boolean fields
            // below use a different one.
            row.getTable().B(a.v, row.M(), value);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.v, value);
    }

    @Override
    public boolean realmGet$isChapterShare() {
        b.getRealm$realm().checkIfValid();
        // isChapterShare is a required boolean column, so the getter never needs to handle null.
        return b.getRow$realm().getBoolean(a.w);
    }

    @Override
    public void realmSet$isChapterShare(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            // Booleans use their own table call during construction, with the same column-key and
            // row arguments as the integer case.
            row.getTable().y(a.w, row.M(), value);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.w, value);
    }

    @Override
    public long realmGet$lastCommentAt() {
        b.getRealm$realm().checkIfValid();
        return b.getRow$realm().getLong(a.x);
    }

    @Override
    public void realmSet$lastCommentAt(long value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            row.getTable().B(a.x, row.M(), value);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.x, value);
    }

    @Override
    public int realmGet$commentsCount() {
        b.getRealm$realm().checkIfValid();
        // commentsCount is narrowed like chapterOrder. For example, a stored 2147483648 reads back
        // as -2147483648.
        return (int) b.getRow$realm().getLong(a.y);
    }

    @Override
    public void realmSet$commentsCount(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            row.getTable().B(a.y, row.M(), value);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.y, value);
    }

    @Override
    public boolean realmGet$likedByMe() {
        b.getRealm$realm().checkIfValid();
        // likedByMe is read directly; as a required boolean column it cannot be null.
        return b.getRow$realm().getBoolean(a.z);
    }

    @Override
    public void realmSet$likedByMe(boolean value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            row.getTable().y(a.z, row.M(), value);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setBoolean(a.z, value);
    }

    @Override
    public int realmGet$likeCount() {
        b.getRealm$realm().checkIfValid();
        // likeCount wraps outside int range in the same way as the other int getters.
        return (int) b.getRow$realm().getLong(a.A);
    }

    @Override
    public void realmSet$likeCount(int value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            row.getTable().B(a.A, row.M(), value);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.A, value);
    }

    @Override
    public long realmGet$commentsLastSeenAt() {
        b.getRealm$realm().checkIfValid();
        // commentsLastSeenAt is a long field and is returned without narrowing.
        return b.getRow$realm().getLong(a.B);
    }

    @Override
    public void realmSet$commentsLastSeenAt(long value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            row.getTable().B(a.B, row.M(), value);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.B, value);
    }

    @Override
    public long realmGet$secondsUsed() {
        b.getRealm$realm().checkIfValid();
        // secondsUsed is read as a full long, and its setter below writes it unchanged.
        return b.getRow$realm().getLong(a.C);
    }

    @Override
    public void realmSet$secondsUsed(long value) {
        if (b.isUnderConstruction()) {
            if (!b.getAcceptDefaultValue$realm()) {
                return;
            }

            final Row row = b.getRow$realm();
            row.getTable().B(a.C, row.M(), value);
            return;
        }

        b.getRealm$realm().checkIfValid();
        b.getRow$realm().setLong(a.C, value);
    }

    /**
     * c is the table definition for Post, built once when the class loads.
     */
    public static final OsObjectSchemaInfo c;

    static {
        // The 25 passed here equals the number of properties added below.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(25, "Post");
        // The three booleans after the type are isPrimaryKey, isIndexed and isRequired. postId is
        // the only primary key; subscriptionId, chapterId, actionId and userId are indexed; no
        // string is required.
        builder.addPersistedProperty("subscriptionId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("postId", RealmFieldType.STRING, true, false, false);
        builder.addPersistedProperty("chapterId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("actionId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("userId", RealmFieldType.STRING, false, true, false);
        builder.addPersistedProperty("contentType", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("title", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("answer", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userAction", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("comment", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("thumbnail", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("chapterTitle", RealmFieldType.STRING, false, false, false);
        // Integer and boolean properties are marked required, which matches their primitive Java
        // fields that cannot hold null.
        builder.addPersistedProperty("chapterOrder", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("actionTitle", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("actionDescription", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userFullName", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("userImageUrl", RealmFieldType.STRING, false, false, false);
        builder.addPersistedProperty("time", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("isChapterShare", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("lastCommentAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("commentsCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("likedByMe", RealmFieldType.BOOLEAN, false, false, true);
        builder.addPersistedProperty("likeCount", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("commentsLastSeenAt", RealmFieldType.INTEGER, false, false, true);
        builder.addPersistedProperty("secondsUsed", RealmFieldType.INTEGER, false, false, true);
        // Built in the static initializer, so c is ready before any proxy or copy method runs.
        c = builder.build();
    }

    /**
     * a holds the column keys for this instance. It is set from the context at injection and read
     * by every accessor.
     */
    public b4_2.a_2 a;
    /**
     * b holds the realm, row, default-value flag and excluded fields for this instance. It stays
     * null until realm$injectObjectContext runs.
     */
    public ProxyState<Post> b;

    // Column keys of the Post table, one per persisted field.
    @SuppressWarnings("generated")
    public static final class a_2 extends ColumnInfo {
        /**
         * Each key is a plain long with no type check. Copy code and accessors depend on e through
         * C staying in schema order.
         */
        public long e; // subscriptionId
        public long f; // postId
        public long g; // chapterId
        public long h; // actionId
        public long i; // userId
        public long j; // contentType
        public long k; // title
        public long l; // answer
        public long m; // userAction
        public long n; // comment
        public long o; // thumbnail
        public long p; // chapterTitle
        public long q; // chapterOrder
        public long r; // actionTitle
        public long s; // actionDescription
        public long t; // userFullName
        public long u; // userImageUrl
        public long v; // time
        public long w; // isChapterShare
        public long x; // lastCommentAt
        public long y; // commentsCount
        public long z; // likedByMe
        public long A; // likeCount
        public long B; // commentsLastSeenAt
        public long C; // secondsUsed

        /**
         * capacity and mutable are passed straight to ColumnInfo. The 25 key fields start at 0
         * until they are assigned, for example by copy.
         */
        public a_2(int capacity, boolean mutable) {
            super(capacity, mutable);
        }

        @Override
        @SuppressWarnings("UnusedMethodOverload")
        public final void copy(ColumnInfo rawSrc, ColumnInfo rawDst) {
            // Both arguments must be instances of this class, or the casts throw
            // ClassCastException. All 25 keys are copied, f included.
            final b4_2.a_2 src = (b4_2.a_2) rawSrc;
            final b4_2.a_2 dst = (b4_2.a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
            dst.A = src.A;
            dst.B = src.B;
            dst.C = src.C;
        }
    }

    public b4_2() {
        // b must already be set when this body runs, or the call throws NullPointerException. Once
        // construction is marked finished, setters stop using the construction branch and validate
        // the realm instead.
        b.setConstructionFinished();
    }

    @Override
    @SuppressWarnings("generated")
    public void realm$injectObjectContext() {
        // The early return means injection happens once per instance. A second call keeps the
        // first realm, row and column info.
        if (this.b != null) {
            return;
        }

        // This reads whatever the current thread's context holds, so the context must be filled
        // before this point, as copyOrUpdate does before each constructor call.
        final BaseRealm.RealmObjectContext context = BaseRealm.objectContext.get();
        // The column info is cast to this class's key holder. That works only when the context was
        // filled with keys for Post.
        this.a = (b4_2.a_2) context.getColumnInfo();
        this.b = new ProxyState<Post>(this);
        b.setRealm$realm(context.getRealm());
        b.setRow$realm(context.getRow());
        // The default-value flag copied here is what the construction branch of every setter
        // checks.
        b.setAcceptDefaultValue$realm(context.getAcceptDefaultValue());
        b.setExcludeFields$realm(context.getExcludeFields());
    }

    @Override
    @SuppressWarnings("generated")
    public ProxyState<?> realmGet$proxyState() {
        // Exposing b lets copyOrUpdate and insert inspect another proxy's realm, thread and row.
        return b;
    }

    @Override
    @SuppressWarnings("cast")
    public String toString() {
        // An invalid object yields a fixed string instead of an exception, because every getter
        // below calls checkIfValid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example output starts Post = proxy[{subscriptionId:null},{postId:p1}, and then lists
        // each field in schema order.
        StringBuilder stringBuilder = new StringBuilder("Post = proxy[");
        stringBuilder.append("{subscriptionId:");
        // Non-null strings are fetched twice, once for the null test and once for the text, and
        // each fetch goes through checkIfValid.
        stringBuilder.append(realmGet$subscriptionId() != null ? realmGet$subscriptionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{postId:");
        stringBuilder.append(realmGet$postId() != null ? realmGet$postId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chapterId:");
        stringBuilder.append(realmGet$chapterId() != null ? realmGet$chapterId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionId:");
        stringBuilder.append(realmGet$actionId() != null ? realmGet$actionId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userId:");
        stringBuilder.append(realmGet$userId() != null ? realmGet$userId() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contentType:");
        stringBuilder.append(realmGet$contentType() != null ? realmGet$contentType() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{title:");
        stringBuilder.append(realmGet$title() != null ? realmGet$title() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{answer:");
        stringBuilder.append(realmGet$answer() != null ? realmGet$answer() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userAction:");
        stringBuilder.append(realmGet$userAction() != null ? realmGet$userAction() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{comment:");
        stringBuilder.append(realmGet$comment() != null ? realmGet$comment() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{thumbnail:");
        stringBuilder.append(realmGet$thumbnail() != null ? realmGet$thumbnail() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chapterTitle:");
        stringBuilder.append(realmGet$chapterTitle() != null ? realmGet$chapterTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{chapterOrder:");
        // Primitive fields are appended directly, since they are never null.
        stringBuilder.append(realmGet$chapterOrder());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionTitle:");
        stringBuilder.append(realmGet$actionTitle() != null ? realmGet$actionTitle() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{actionDescription:");
        stringBuilder.append(realmGet$actionDescription() != null ? realmGet$actionDescription() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userFullName:");
        stringBuilder.append(realmGet$userFullName() != null ? realmGet$userFullName() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{userImageUrl:");
        stringBuilder.append(realmGet$userImageUrl() != null ? realmGet$userImageUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{time:");
        stringBuilder.append(realmGet$time());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isChapterShare:");
        // Booleans are appended as true or false.
        stringBuilder.append(realmGet$isChapterShare());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lastCommentAt:");
        stringBuilder.append(realmGet$lastCommentAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentsCount:");
        stringBuilder.append(realmGet$commentsCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likedByMe:");
        stringBuilder.append(realmGet$likedByMe());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{likeCount:");
        stringBuilder.append(realmGet$likeCount());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{commentsLastSeenAt:");
        stringBuilder.append(realmGet$commentsLastSeenAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondsUsed:");
        stringBuilder.append(realmGet$secondsUsed());
        stringBuilder.append("}");
        // The last field is followed by the closing bracket with no trailing comma.
        stringBuilder.append("]");
        return stringBuilder.toString();
    }
}
