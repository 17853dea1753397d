// Stand-in for Realm Java's io.realm.MutableRealmObjectSchema: the editable schema of one class of a Realm opened
// by class name. In the in-memory stand-in it reads and edits the class as the store's dynamic schema keeps it.
package io.realm;

import io.realm.internal.Table;

import java.util.Set;

/**
 * Sends every read and edit to the class schema the store keeps, so a change here at once applies
 * to every Realm on that store.
 */
class DynamicRealmObjectSchema extends RealmObjectSchema {
    private final RealmObjectSchema stored;

    DynamicRealmObjectSchema(BaseRealm realm, Table table) {
        super(table.getClassName());
        this.stored = realm.store.schemaClasses.get(table.getClassName());
        if (stored == null) {
            throw new IllegalArgumentException("The class '" + table.getClassName() + "' doesn't exist in this Realm.");
        }
    }

    @Override
    public Set<String> getFieldNames() {
        return stored.getFieldNames();
    }

    @Override
    public boolean hasField(String fieldName) {
        return stored.hasField(fieldName);
    }

    @Override
    public String getPrimaryKey() {
        return stored.getPrimaryKey();
    }

    @Override
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        stored.addField(fieldName, fieldType, attributes);
        return this;
    }

    @Override
    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        stored.addRealmObjectField(fieldName, objectSchema);
        return this;
    }

    @Override
    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        stored.addRealmListField(fieldName, objectSchema);
        return this;
    }

    @Override
    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        stored.addRealmListField(fieldName, primitiveType);
        return this;
    }

    @Override
    public RealmObjectSchema addPrimaryKey(String fieldName) {
        stored.addPrimaryKey(fieldName);
        return this;
    }

    @Override
    public RealmObjectSchema removeField(String fieldName) {
        stored.removeField(fieldName);
        return this;
    }
}
