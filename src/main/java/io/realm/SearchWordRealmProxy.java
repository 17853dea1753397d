/*
 * Binds a SearchWord to one row of its native table, reading and writing its single nullable
 * string column through a ProxyState that holds the realm, the row and construction flags. Static
 * helpers move data across that boundary: copyOrUpdate writes an unmanaged object into a new row
 * and returns a proxy, createDetachedCopy builds a plain SearchWord from a managed one, and insert
 * writes a row without making a proxy. A proxy takes its state from the thread-local object
 * context, which must be filled before the proxy is constructed.
 */
package io.realm;

import com.mivetor.app.models.search.SearchWord;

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

public final class SearchWordRealmProxy
extends SearchWord
implements RealmObjectProxy {

    public static final OsObjectSchemaInfo schemaInfo;
    public SearchWordColumnInfo columnInfo;
    /**
     * Null until realm$injectObjectContext fills it; the constructor and every accessor
     * dereference it.
     */
    public ProxyState<SearchWord> proxyState;



    /**
     * hashMap maps source objects to the proxies already made in this call, so each source is
     * written only once.
     */
    public static SearchWord copyOrUpdate(Realm realm, SearchWordColumnInfo columnInfo, SearchWord searchWord, HashMap hashMap, Set set) {
        // A non-frozen proxy already in this realm file is returned unchanged, and one from
        // another thread is refused. One from a different file falls through and is copied.
        if (searchWord instanceof RealmObjectProxy && !RealmObject.isFrozen(searchWord) && ((RealmObjectProxy)searchWord).realmGet$proxyState().realm != null) {
            BaseRealm otherRealm = ((RealmObjectProxy)searchWord).realmGet$proxyState().realm;
            if (otherRealm.threadId != realm.threadId) {
                throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
            }
            if (otherRealm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
                return searchWord;
            }
        }
        ThreadLocal objectContext = BaseRealm.objectContext;
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)objectContext.get();
        RealmObjectProxy cached = (RealmObjectProxy)hashMap.get(searchWord);
        if (cached != null) {
            return (SearchWord)cached;
        }
        SearchWord copy;
        RealmObjectProxy cachedCopy = (RealmObjectProxy)hashMap.get(searchWord);
        if (cachedCopy != null) {
            copy = (SearchWord)cachedCopy;
        } else {
            Table table = realm.schema.getTable(SearchWord.class);
            OsObjectBuilder osObjectBuilder = new OsObjectBuilder(table, set);
            osObjectBuilder.addString(columnInfo.searchWordIndex, searchWord.getSearchWord());
            UncheckedRow row = osObjectBuilder.createNewObject();
            // The context must hold this realm, row and column info while the proxy is
            // constructed, since realm$injectObjectContext reads them from it. acceptDefaultValue
            // false makes setters called during construction do nothing, and clearing stops the
            // next proxy on this thread from reusing this row.
            BaseRealm.RealmObjectContext newContext = (BaseRealm.RealmObjectContext)objectContext.get();
            newContext.set(realm, row, realm.schema.getColumnInfo(SearchWord.class), false, Collections.emptyList());
            copy = new SearchWordRealmProxy();
            newContext.clear();
            hashMap.put(searchWord, copy);
        }
        return copy;
    }

    /**
     * Builds an unmanaged SearchWord holding the managed object's value; a null source gives null.
     */
    public static SearchWord createDetachedCopy(SearchWord searchWord, int depth, HashMap map) {
        if (depth > Integer.MAX_VALUE || searchWord == null) {
            return null;
        }
        RealmObjectProxy.CacheData cacheData = (RealmObjectProxy.CacheData)map.get(searchWord);
        SearchWord copy;
        if (cacheData == null) {
            copy = new SearchWord();
            map.put(searchWord, new RealmObjectProxy.CacheData<SearchWord>(depth, copy));
        } else {
            // A copy already filled at the same or a shallower depth is reused as is; otherwise it
            // is refilled and its minDepth lowered. With minDepth 2, depth 3 returns the cached
            // copy, while depth 1 refills it and sets minDepth to 1.
            if (depth >= cacheData.minDepth) {
                return (SearchWord)cacheData.object;
            }
            copy = (SearchWord)cacheData.object;
            cacheData.minDepth = depth;
        }
        Realm realm = (Realm)((RealmObjectProxy)searchWord).realmGet$proxyState().realm;
        copy.realmSet$searchWord(searchWord.getSearchWord());
        return copy;
    }

    /**
     * Returns the object key of the row now holding object and records it in map. An object
     * already managed by a non-frozen proxy of the same file is not rewritten; its existing key is
     * returned instead.
     */
    public static long insert(Realm realm, SearchWord object, HashMap map) {
        if (object instanceof RealmObjectProxy && !RealmObject.isFrozen(object) && ((RealmObjectProxy)object).realmGet$proxyState().realm != null && ((RealmObjectProxy)object).realmGet$proxyState().realm.configuration.canonicalPath.equals(realm.configuration.canonicalPath)) {
            return ((RealmObjectProxy)object).realmGet$proxyState().row.getObjectKey();
        }
        Table table = realm.schema.getTable(SearchWord.class);
        long nativePtr = table.nativePtr;
        SearchWordColumnInfo searchWordColumnInfo = (SearchWordColumnInfo)realm.schema.getColumnInfo(SearchWord.class);
        long row = OsObject.createRow(table);
        map.put(object, row);
        String value = object.getSearchWord();
        long columnKey = searchWordColumnInfo.searchWordIndex;
        if (value != null) {
            Table.nativeSetString(nativePtr, columnKey, row, value, false);
        } else {
            Table.nativeSetNull(nativePtr, columnKey, row, false);
        }
        return row;
    }

    /**
     * Under construction the value is written only when defaults are accepted, and it goes through
     * the table by object key. After construction checkIfValid runs first and the write goes
     * through the row. Null becomes a null cell in both paths.
     */
    @Override
    public final void realmSet$searchWord(String value) {
        ProxyState<SearchWord> proxyState = this.proxyState;
        if (proxyState.underConstruction) {
            if (!proxyState.acceptDefaultValue) {
                return;
            }
            Row row = proxyState.row;
            if (value == null) {
                row.getTable().setNull(this.columnInfo.searchWordIndex, row.getObjectKey());
                return;
            }
            row.getTable().setString(this.columnInfo.searchWordIndex, row.getObjectKey(), value);
            return;
        }
        proxyState.realm.checkIfValid();
        if (value == null) {
            this.proxyState.row.setNull(this.columnInfo.searchWordIndex);
            return;
        }
        this.proxyState.row.setString(this.columnInfo.searchWordIndex, value);
    }

    @Override
    public final ProxyState<?> realmGet$proxyState() {
        return this.proxyState;
    }

    /**
     * Equal only with the same class, realm path (both null counts as the same), frozen state,
     * version ID, table name and object key. A plain SearchWord is never equal to a proxy.
     */
    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null) {
            return false;
        }
        if (SearchWordRealmProxy.class != object.getClass()) {
            return false;
        }
        SearchWordRealmProxy other = (SearchWordRealmProxy)object;
        BaseRealm realm = this.proxyState.realm;
        BaseRealm otherRealm = other.proxyState.realm;
        String path = realm.configuration.canonicalPath;
        String otherPath = otherRealm.configuration.canonicalPath;
        if (!(path != null ? !path.equals(otherPath) : otherPath != null)) {
            if (realm.isFrozen() != otherRealm.isFrozen()) {
                return false;
            }
            if (!realm.sharedRealm.getVersionID().equals(otherRealm.sharedRealm.getVersionID())) {
                return false;
            }
            String tableName = this.proxyState.row.getTable().getName();
            String otherTableName = other.proxyState.row.getTable().getName();
            if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
                return false;
            }
            return this.proxyState.row.getObjectKey() == other.proxyState.row.getObjectKey();
        }
        return false;
    }

    /**
     * Combines path, table name and object key, all of which equals compares, starting from the
     * seed 527 (17 * 31); the key's high half is folded into the low half. With both names null
     * and key 5 the result is 527 * 31 * 31 + 5 = 506452.
     */
    @Override
    public final int hashCode() {
        ProxyState<SearchWord> proxyState = this.proxyState;
        String path = proxyState.realm.configuration.canonicalPath;
        String tableName = proxyState.row.getTable().getName();
        long key = this.proxyState.row.getObjectKey();
        return ((527 + (path != null ? path.hashCode() : 0)) * 31 + (tableName != null ? tableName.hashCode() : 0)) * 31 + (int)(key >>> 32 ^ key);
    }

    /**
     * checkIfValid runs before the read; null is possible because the column is nullable.
     */
    @Override
    public final String getSearchWord() {
        this.proxyState.realm.checkIfValid();
        return this.proxyState.row.getString(this.columnInfo.searchWordIndex);
    }

    /**
     * A word such as java prints as SearchWord = proxy[{searchWord:java}].
     */
    @Override
    public final String toString() {
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("SearchWord = proxy[{");
        stringBuilder.append("searchWord");
        stringBuilder.append(":");
        stringBuilder.append(this.getSearchWord() != null ? this.getSearchWord() : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * proxyState must already be set when this body runs, since it is dereferenced here.
     */
    public SearchWordRealmProxy() {
        this.proxyState.setConstructionFinished();
    }

    /**
     * Copies realm, row, column info, the default-value flag and excluded fields from the
     * thread-local context. The early return keeps an injected proxy bound to its first row.
     */
    @Override
    public final void realm$injectObjectContext() {
        if (this.proxyState != null) {
            return;
        }
        BaseRealm.RealmObjectContext context = (BaseRealm.RealmObjectContext)BaseRealm.objectContext.get();
        this.columnInfo = (SearchWordColumnInfo)context.columnInfo;
        ProxyState<SearchWord> proxyState = new ProxyState<SearchWord>(this);
        this.proxyState = proxyState;
        proxyState.realm = context.realm;
        proxyState.row = context.row;
        proxyState.acceptDefaultValue = context.acceptDefaultValue;
        proxyState.excludeFields = context.excludedFields;
    }

    static {
        OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder(1, "SearchWord");
        builder.addPersistedProperty("searchWord", RealmFieldType.STRING, false, false, false);
        schemaInfo = builder.build();
    }

    /**
     * Holds the key of the one column; copy moves it from src to dst, and both must be this type
     * or the cast throws.
     */
    public static final class SearchWordColumnInfo
    extends ColumnInfo {
        public long searchWordIndex;

        @Override
        public final void copy(ColumnInfo src, ColumnInfo dst) {
            SearchWordColumnInfo src2 = (SearchWordColumnInfo)src;
            SearchWordColumnInfo dst2 = (SearchWordColumnInfo)dst;
            dst2.searchWordIndex = src2.searchWordIndex;
        }

        public SearchWordColumnInfo(int columnCount, boolean mutable) {
            super(columnCount, mutable);
        }
    }

}
