/*
 * Binds the ChatMember model to a Realm table row with three nullable string columns: userId,
 * fullName and imageUrl. The static block declares the expected schema, and createColumnInfo finds
 * where each column sits in the opened schema. Every accessor then reads or writes the row through
 * the indexes held in columnInfo. A proxy takes its realm, row and column info from the
 * thread-local object context in realm$injectObjectContext, so that context has to be set before
 * construction, as copyOrUpdate does. insert writes a detached object straight into native table
 * columns, copyOrUpdate builds a managed proxy, and copy makes an unmanaged snapshot.
 */
package io.realm;

import com.mivetor.app.models.realm.ChatMember;

import io.realm.internal.ColumnInfo;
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

public final class ChatMemberProxy extends ChatMember implements RealmObjectProxy {

    /**
     * Built once in the static block below, as three STRING properties with every flag passed as
     * false.
     */
    public static final OsObjectSchemaInfo expectedObjectSchemaInfo;

    /**
     * Column indexes used by every accessor; assigned from the thread's object context in
     * realm$injectObjectContext, not in the constructor.
     */
    public ChatMemberColumnInfo columnInfo;
    /**
     * Holds the realm, row and construction flags for this proxy; it is null until
     * realm$injectObjectContext runs and is not replaced after that.
     */
    public ProxyState<ChatMember> proxyState;

    @Override
    public final String getFullName() {
        // Every getter here calls realm.q() first and then reads the row through the column index
        // held in columnInfo.
        this.proxyState.realm.q();
        return this.proxyState.row.getString(this.columnInfo.fullNameColumnIndex);
    }

    @Override
    public final void setFullName(String str) {
        ProxyState proxyState = this.proxyState;
        // While the proxy is under construction, the value is written only when acceptDefaultValue
        // is set, and it goes through the table with row.M() rather than through the row; with the
        // flag unset the call returns and writes nothing.
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                // Null goes to C and a string goes to D, so D never receives null.
                if (str == null) {
                    row.getTable().C(this.columnInfo.fullNameColumnIndex, row.M());
                    return;
                } else {
                    row.getTable().D(this.columnInfo.fullNameColumnIndex, row.M(), str);
                    return;
                }
            } else {
                return;
            }
        }

        // Once construction is done, realm.q() is called before the write, and null clears the
        // cell with B instead of reaching setString.
        proxyState.realm.q();
        if (str == null) {
            this.proxyState.row.B(this.columnInfo.fullNameColumnIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.fullNameColumnIndex, str);
        }
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    @Override
    public final String realmGet$imageUrl() {
        this.proxyState.realm.q();
        return this.proxyState.row.getString(this.columnInfo.imageUrlColumnIndex);
    }

    @Override
    public final String realmGet$userId() {
        this.proxyState.realm.q();
        return this.proxyState.row.getString(this.columnInfo.userIdColumnIndex);
    }

    @Override
    public final void realmSet$imageUrl(String str) {
        // Same construction and null handling as setFullName, applied to the imageUrl column.
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().C(this.columnInfo.imageUrlColumnIndex, row.M());
                    return;
                } else {
                    row.getTable().D(this.columnInfo.imageUrlColumnIndex, row.M(), str);
                    return;
                }
            } else {
                return;
            }
        }

        proxyState.realm.q();
        if (str == null) {
            this.proxyState.row.B(this.columnInfo.imageUrlColumnIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.imageUrlColumnIndex, str);
        }
    }

    @Override
    public final void realmSet$userId(String str) {
        // Same handling as setFullName, applied to the userId column.
        ProxyState proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (proxyState.acceptDefaultValue) {
                Row row = proxyState.row;
                if (str == null) {
                    row.getTable().C(this.columnInfo.userIdColumnIndex, row.M());
                    return;
                } else {
                    row.getTable().D(this.columnInfo.userIdColumnIndex, row.M(), str);
                    return;
                }
            } else {
                return;
            }
        }

        proxyState.realm.q();
        if (str == null) {
            this.proxyState.row.B(this.columnInfo.userIdColumnIndex);
        } else {
            this.proxyState.row.setString(this.columnInfo.userIdColumnIndex, str);
        }
    }

    @Override
    public final String toString() {
        // Checked first so that no column is read from an object that is no longer valid.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        // Example: userId "u1", fullName null and imageUrl "a.png" give ChatMember =
        // proxy[{userId:u1},{fullName:null},{imageUrl:a.png}]; each non-null getter is called
        // twice.
        StringBuilder sb = new StringBuilder("ChatMember = proxy[");
        sb.append("{userId:");
        sb.append(realmGet$userId() != null ? realmGet$userId() : "null");
        sb.append("},");
        sb.append("{fullName:");
        sb.append(getFullName() != null ? getFullName() : "null");
        sb.append("},");
        sb.append("{imageUrl:");
        sb.append(realmGet$imageUrl() != null ? realmGet$imageUrl() : "null");
        sb.append("}]");
        return sb.toString();
    }

    @Override
    public final void realm$injectObjectContext() {
        // Returns early once proxyState exists, so repeated calls keep the first context.
        if (this.proxyState != null) {
            return;
        }
        // The thread-local context must hold this object's realm, row and a ChatMemberColumnInfo
        // at this point; copyOrUpdate sets it just before construction and clears it right after,
        // and the cast throws if the context holds another class's column info.
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) BaseRealm.objectContext.get();
        this.columnInfo = (ChatMemberColumnInfo) context.columnInfo;
        ProxyState proxyState = new ProxyState(this);
        this.proxyState = proxyState;
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludeFields;
    }

    public ChatMemberProxy() {
        // Uses proxyState, so the object context must already have been injected when this body
        // runs; c() is then called on that state.
        this.proxyState.c();
    }

    static {
        // The capacity 3 matches the three properties added below, and the name ChatMember is the
        // one createColumnInfo looks up.
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(3, "ChatMember");
        RealmFieldType realmFieldType = RealmFieldType.STRING;
        builder.addPersistedProperty("userId", realmFieldType, false, false, false);
        builder.addPersistedProperty("fullName", realmFieldType, false, false, false);
        builder.addPersistedProperty("imageUrl", realmFieldType, false, false, false);
        expectedObjectSchemaInfo = builder.build();
    }

    /**
     * Records where the three ChatMember columns sit in the opened schema; createColumnInfo fills
     * it in.
     */
    public static final class ChatMemberColumnInfo extends ColumnInfo {
        public long fullNameColumnIndex;
        public long imageUrlColumnIndex;
        public long userIdColumnIndex;

        @Override
        public final void copy(ColumnInfo columnInfo, ColumnInfo columnInfo2) {
            ChatMemberColumnInfo chatMemberColumnInfo = (ChatMemberColumnInfo) columnInfo;
            ChatMemberColumnInfo chatMemberColumnInfo2 = (ChatMemberColumnInfo) columnInfo2;
            chatMemberColumnInfo2.userIdColumnIndex = chatMemberColumnInfo.userIdColumnIndex;
            chatMemberColumnInfo2.fullNameColumnIndex = chatMemberColumnInfo.fullNameColumnIndex;
            chatMemberColumnInfo2.imageUrlColumnIndex = chatMemberColumnInfo.imageUrlColumnIndex;
        }

        public ChatMemberColumnInfo(int i, boolean z) {
            // The count and the flag pass unchanged to ColumnInfo; createColumnInfo passes 3 and
            // true.
            super(i, z);
        }
    }

    public static ChatMemberColumnInfo createColumnInfo(OsSchemaInfo osSchemaInfo) {
        // Looks up the ChatMember schema by name and stores, for each field, the index that
        // addColumnDetails returns, so the accessors do not depend on a fixed column order.
        ChatMemberColumnInfo chatMemberColumnInfo = new ChatMemberColumnInfo(3, true);
        OsObjectSchemaInfo objectSchemaInfo = osSchemaInfo.getObjectSchemaInfo("ChatMember");
        chatMemberColumnInfo.userIdColumnIndex = chatMemberColumnInfo.addColumnDetails("userId", "userId", objectSchemaInfo);
        chatMemberColumnInfo.fullNameColumnIndex = chatMemberColumnInfo.addColumnDetails("fullName", "fullName", objectSchemaInfo);
        chatMemberColumnInfo.imageUrlColumnIndex = chatMemberColumnInfo.addColumnDetails("imageUrl", "imageUrl", objectSchemaInfo);
        return chatMemberColumnInfo;
    }

    public static long insert(Realm realm, ChatMember object, HashMap hashMap) {
        // An object already managed by a realm whose configuration c equals this realm's is not
        // written again; its row.M() is returned. Frozen objects, and objects from another
        // configuration, fall through and get a new row.
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object)) {
            RealmObjectProxy realmObjectProxy = (RealmObjectProxy) object;
            if (realmObjectProxy.realmGet$proxyState().realm != null && realmObjectProxy.realmGet$proxyState().realm.configuration.c.equals(realm.configuration.c)) {
                return realmObjectProxy.realmGet$proxyState().row.M();
            }
        }
        // No proxy is built here; values go straight into the table through the static native
        // setters.
        Table table = realm.schema.getTable(ChatMember.class);
        long nativePtr = table.l;
        ChatMemberColumnInfo columnInfo = (ChatMemberColumnInfo) realm.schema.getColumnInfo(ChatMember.class);
        long createRow = OsObject.createRow(table);
        // The new row is recorded in hashMap under the source object before any column is written.
        hashMap.put(object, Long.valueOf(createRow));
        String realmGet$userId = object.realmGet$userId();
        long j = columnInfo.userIdColumnIndex;
        // Each of the three columns gets nativeSetString for a value or nativeSetNull for null,
        // always with false as the last argument.
        if (realmGet$userId != null) {
            Table.nativeSetString(nativePtr, j, createRow, realmGet$userId, false);
        } else {
            Table.nativeSetNull(nativePtr, j, createRow, false);
        }
        String fullName = object.getFullName();
        long j2 = columnInfo.fullNameColumnIndex;
        if (fullName != null) {
            Table.nativeSetString(nativePtr, j2, createRow, fullName, false);
        } else {
            Table.nativeSetNull(nativePtr, j2, createRow, false);
        }
        String realmGet$imageUrl = object.realmGet$imageUrl();
        long j3 = columnInfo.imageUrlColumnIndex;
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(nativePtr, j3, createRow, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(nativePtr, j3, createRow, false);
        }
        return createRow;
    }

    /**
     * Returns the input itself when a realm with the same configuration c already manages it.
     * Otherwise it returns the proxy already in map for this input, or creates a new row and
     * proxy.
     */
    public static ChatMember copyOrUpdate(Realm realm, ChatMemberColumnInfo chatMemberColumnInfo, ChatMember newChatMember, HashMap map, Set set) {
        if (newChatMember instanceof RealmObjectProxy && !RealmObject.isFrozen(newChatMember)) {
            RealmObjectProxy managedProxy = (RealmObjectProxy) newChatMember;
            if (managedProxy.realmGet$proxyState().realm != null) {
                BaseRealm otherRealm = managedProxy.realmGet$proxyState().realm;
                // The thread check runs before the configuration check, so a managed object from
                // another thread throws even when its configuration matches.
                if (otherRealm.threadId != realm.threadId) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                if (otherRealm.configuration.c.equals(realm.configuration.c)) {
                    return newChatMember;
                }
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext currentContext = (BaseRealm.RealmObjectContext) objectContext.get();
        // map is keyed by the source object, so copying the same object twice through one map
        // yields a single managed proxy and a single row.
        RealmObjectProxy realmObjectProxy = (RealmObjectProxy) map.get(newChatMember);
        if (realmObjectProxy != null) {
            return (ChatMember) realmObjectProxy;
        }
        RealmObjectProxy realmObjectProxy2 = (RealmObjectProxy) map.get(newChatMember);
        ChatMember result;
        if (realmObjectProxy2 != null) {
            result = (ChatMember) realmObjectProxy2;
        } else {
            // The table and set go to OsObjectBuilder; all three strings, nulls included, are
            // added by column index before createNewObject makes the row.
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(realm.schema.getTable(ChatMember.class), set);
            osObjectBuilder.addString(chatMemberColumnInfo.userIdColumnIndex, newChatMember.realmGet$userId());
            osObjectBuilder.addString(chatMemberColumnInfo.fullNameColumnIndex, newChatMember.getFullName());
            osObjectBuilder.addString(chatMemberColumnInfo.imageUrlColumnIndex, newChatMember.realmGet$imageUrl());
            UncheckedRow row = osObjectBuilder.createNewObject();
            // The thread-local context holds the new row, the ChatMember column info, false and an
            // empty list only around the constructor call; clear() afterwards keeps a later
            // construction from picking up this row.
            BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext) objectContext.get();
            context.set(realm, row, realm.schema.getColumnInfo(ChatMember.class), false, Collections.emptyList());
            ChatMemberProxy chatMemberProxy = new ChatMemberProxy();
            context.clear();
            // Recorded so that later lookups of the same source object reuse this proxy.
            map.put(newChatMember, chatMemberProxy);
            result = chatMemberProxy;
        }
        return result;
    }

    /**
     * Copies the three strings into a new unmanaged ChatMember; i is the depth of this call, and a
     * null member returns null.
     */
    public static ChatMember copy(ChatMember member, int i, HashMap cache) {
        RealmObjectProxy.CacheData cacheData;
        if (i > 2147483647 || member == null) {
            return null;
        }
        // cache keeps one copy per source object. A copy cached at minDepth is returned as is when
        // i >= minDepth; otherwise its fields are rewritten and minDepth drops to i. Example: with
        // a copy cached at 2, a call at 3 returns it untouched, while a call at 1 refills it and
        // sets minDepth to 1.
        RealmObjectProxy.CacheData cacheData2 = (RealmObjectProxy.CacheData) cache.get(member);
        if (cacheData2 == null) {
            cacheData = new RealmObjectProxy.CacheData(i, new ChatMember());
            cache.put(member, cacheData);
        } else {
            if (i >= cacheData2.minDepth) {
                return (ChatMember) cacheData2.object;
            }
            cacheData = cacheData2;
            cacheData2.minDepth = i;
        }
        ChatMember chatMember = (ChatMember) cacheData.object;
        ChatMember member2 = (ChatMember) member;
        // member must be a proxy, or this cast throws ClassCastException.
        Realm realm = (Realm) ((RealmObjectProxy) member2).realmGet$proxyState().realm;
        // userId
        chatMember.realmSet$userId(member2.realmGet$userId());
        // fullName
        chatMember.setFullName(member2.getFullName());
        // imageUrl
        chatMember.realmSet$imageUrl(member2.realmGet$imageUrl());
        return chatMember;
    }
}
