// Stand-in for Realm Java's io.realm.RealmSchema: the classes of an in-memory store's dynamic schema, which
// migrations create, read and remove.
package io.realm;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class RealmSchema {
    final BaseRealm realm;

    /** The schemas handed out by class, per table name, as a Realm opened by class name keeps them. */
    final Map<String, RealmObjectSchema> dynamicClassToSchema = new java.util.HashMap<>();

    RealmSchema(BaseRealm realm) {
        this.realm = realm;
    }

    /** The column keys come from the store here, so the indices a schema is made with are not kept. */
    RealmSchema(BaseRealm realm, io.realm.internal.ColumnIndices columnIndices) {
        this(realm);
    }

    private Map<String, RealmObjectSchema> classes() {
        return realm.store.schemaClasses;
    }

    /** The in-memory table of a model class, made on first use. */
    public io.realm.internal.Table getTable(Class<? extends RealmModel> clazz) {
        return realm.store.table(clazz);
    }

    /** The column keys of a model class, as the generated mediator works them out from the module's schema. */
    public io.realm.internal.ColumnInfo getColumnInfo(Class<? extends RealmModel> clazz) {
        return realm.store.columnInfo(clazz);
    }

    public io.realm.internal.Table e(Class<? extends RealmModel> clazz) {
        io.realm.internal.Table table = getTable(clazz);
        if (realm instanceof Realm) {
            table.onClear = () -> ((Realm) realm).delete(clazz);
        }
        return table;
    }

    public io.realm.internal.ColumnInfo b(Class<? extends RealmModel> clazz) {
        return getColumnInfo(clazz);
    }

    static void checkNotEmpty(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
    }

    public RealmObjectSchema get(String className) {
        return classes().get(className);
    }

    public boolean contains(String className) {
        return classes().containsKey(className);
    }

    public Set<RealmObjectSchema> getAll() {
        return new LinkedHashSet<>(classes().values());
    }

    public RealmObjectSchema create(String className) {
        if (className == null || className.isEmpty()) {
            throw new IllegalArgumentException("Null or empty class names are not allowed");
        }
        if (classes().containsKey(className)) {
            throw new IllegalArgumentException("Class already exists: " + className);
        }
        RealmObjectSchema schema = new RealmObjectSchema(className);
        classes().put(className, schema);
        return schema;
    }

    public void remove(String className) {
        if (!classes().containsKey(className)) {
            throw new IllegalArgumentException("Cannot remove class because it is not in this Realm: " + className);
        }
        classes().remove(className);
    }
}
