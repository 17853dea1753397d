// Stand-in for Realm Java's io.realm.internal.RealmProxyMediator, the base of the module mediator the Realm
// plugin generates; the in-memory stand-in reads the module's schema (primary keys, column keys) through it.
package io.realm.internal;

import io.realm.ImportFlag;
import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.exceptions.RealmException;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Declares fewer abstract members than Realm's RealmProxyMediator, with raw HashMap caches in
 * place of its typed maps, and adds f and h, which only forward to the exception factories.
 */
public abstract class RealmProxyMediator {
    public abstract Map<Class<? extends RealmModel>, OsObjectSchemaInfo> getExpectedObjectSchemaInfoMap();

    public abstract ColumnInfo createColumnInfo(Class<? extends RealmModel> clazz, OsSchemaInfo osSchemaInfo);

    public abstract <E extends RealmModel> E newInstance(Class<E> clazz, Object baseRealm, Row row, ColumnInfo columnInfo, boolean acceptDefaultValue, List<String> excludeFields);

    public abstract RealmModel copyOrUpdate(Realm realm, RealmModel object, boolean update, HashMap cache, Set flags);

    public abstract long insert(Realm realm, io.realm.RealmObject object, HashMap cache);

    public abstract RealmModel createDetachedCopy(RealmModel realmObject, HashMap cache);

    public abstract <E extends RealmModel> boolean isEmbedded(Class<E> clazz);

    public abstract void updateEmbeddedObject(Realm realm, RealmModel unmanagedObject, RealmModel managedObject, HashMap cache, Set<ImportFlag> flags);

    public boolean transformerApplied() {
        return false;
    }

    protected static void checkClass(Class<? extends RealmModel> clazz) {
        if (clazz == null) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
    }

    protected static RealmException getMissingProxyClassException(Class<?> clazz) {
        return new RealmException(clazz + " is not part of the schema for this Realm.");
    }

    protected static RealmException getMissingProxyClassException(String className) {
        return new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
    }

    protected static IllegalStateException getNotEmbeddedClassException(String className) {
        return new IllegalStateException("This class is not marked embedded: " + className);
    }

    // The same members under the short names that the shrunk mediator in the tree calls.
    protected static RealmException f(Class<?> clazz) {
        return getMissingProxyClassException(clazz);
    }

    protected static IllegalStateException h(String className) {
        return getNotEmbeddedClassException(className);
    }
}
