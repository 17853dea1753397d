// Stand-in for Realm Java's io.realm.RealmObjectSchema: one class of the in-memory stand-in's dynamic schema
// (field names, kinds, attributes), as migrations edit it.
package io.realm;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class RealmObjectSchema {
    private final String className;
    final Map<String, RealmFieldType> fieldTypes = new LinkedHashMap<>();
    final Map<String, String> linkedClasses = new LinkedHashMap<>();
    final Map<String, Set<FieldAttribute>> attributes = new LinkedHashMap<>();
    String primaryKey;

    RealmObjectSchema(String className) {
        this.className = className;
    }

    public String getClassName() {
        return className;
    }

    /**
     * Hands out the live key set of the field map, so it follows later addField and removeField
     * calls, whereas Realm builds a new set on each call.
     */
    public Set<String> getFieldNames() {
        return fieldTypes.keySet();
    }

    public boolean hasField(String fieldName) {
        return fieldTypes.containsKey(fieldName);
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    /**
     * Checks only for null, empty and already used names, whereas Realm also refuses names that
     * contain a dot or are longer than 63 characters.
     */
    private void checkNewField(String fieldName) {
        if (fieldName == null || fieldName.isEmpty()) {
            throw new IllegalArgumentException("Field name can not be null or empty");
        }
        if (fieldTypes.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field already exists in '" + className + "': " + fieldName);
        }
    }

    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkNewField(fieldName);
        RealmFieldType type = RealmFieldType.of(fieldType);
        Set<FieldAttribute> set = new java.util.HashSet<>(Arrays.asList(attributes));
        if (set.contains(FieldAttribute.PRIMARY_KEY)) {
            if (primaryKey != null) {
                throw new IllegalStateException("A primary key is already defined");
            }
            primaryKey = fieldName;
        }
        fieldTypes.put(fieldName, type);
        this.attributes.put(fieldName, set);
        return this;
    }

    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        fieldTypes.put(fieldName, RealmFieldType.OBJECT);
        linkedClasses.put(fieldName, objectSchema.getClassName());
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkNewField(fieldName);
        fieldTypes.put(fieldName, RealmFieldType.LIST);
        linkedClasses.put(fieldName, objectSchema.getClassName());
        return this;
    }

    public RealmObjectSchema addRealmListField(String fieldName, Class<?> primitiveType) {
        checkNewField(fieldName);
        RealmFieldType type = RealmFieldType.of(primitiveType);
        fieldTypes.put(fieldName, RealmFieldType.valueOf(type.name() + "_LIST"));
        return this;
    }

    public RealmObjectSchema addPrimaryKey(String fieldName) {
        if (!fieldTypes.containsKey(fieldName)) {
            throw new IllegalArgumentException("Field name doesn't exist on object '" + className + "': " + fieldName);
        }
        if (primaryKey != null) {
            throw new IllegalStateException("Field '" + primaryKey + "' has been already defined as primary key.");
        }
        primaryKey = fieldName;
        attributes.computeIfAbsent(fieldName, k -> new java.util.HashSet<>()).add(FieldAttribute.PRIMARY_KEY);
        return this;
    }

    public RealmObjectSchema removeField(String fieldName) {
        if (!fieldTypes.containsKey(fieldName)) {
            throw new IllegalStateException(fieldName + " does not exist.");
        }
        fieldTypes.remove(fieldName);
        linkedClasses.remove(fieldName);
        attributes.remove(fieldName);
        if (fieldName.equals(primaryKey)) {
            primaryKey = null;
        }
        return this;
    }
}
