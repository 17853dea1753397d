// Stand-in for Realm Java's io.realm.internal.OsObjectSchemaInfo: the schema of one model class as a generated
// proxy declares it (properties, their kinds, the primary key).
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.LinkedHashMap;
import java.util.Map;

public class OsObjectSchemaInfo {
    private final String className;
    private final Map<String, Property> properties;
    private final String primaryKey;

    OsObjectSchemaInfo(String className, Map<String, Property> properties) {
        this.className = className;
        this.properties = properties;
        String pk = null;
        // Column keys here are positions in declaration order (0, 1, 2…), so the third property
        // added gets key 2. Realm Java takes column keys from its native core instead.
        long columnKey = 0;
        for (Property p : properties.values()) {
            p.columnKey = columnKey++;
            if (p.isPrimaryKey()) {
                pk = p.getName();
            }
        }
        this.primaryKey = pk;
    }

    public String getClassName() {
        return className;
    }

    public Property getProperty(String propertyName) {
        return properties.get(propertyName);
    }

    public String getPrimaryKey() {
        return primaryKey;
    }

    public static class Builder {
        private final String className;
        private final Map<String, Property> properties = new LinkedHashMap<>();

        public Builder(int persistedPropertyCapacity, String className) {
            this.className = className;
        }

        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
        }

        /**
         * The embedded flag is dropped, so this stub marks no schema as embedded.
         */
        public Builder(String className, boolean embedded, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            properties.put(name, new Property(name, type, isPrimaryKey, isIndexed, isRequired, null));
            return this;
        }

        /**
         * internalName is dropped and the property is kept under publicName only, while Realm Java
         * keeps both names.
         */
        public Builder addPersistedProperty(String publicName, String internalName, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return addPersistedProperty(publicName, type, isPrimaryKey, isIndexed, isRequired);
        }

        public Builder addPersistedValueListProperty(String name, RealmFieldType type, boolean isRequired) {
            properties.put(name, new Property(name, type, false, false, isRequired, null));
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            properties.put(name, new Property(name, type, false, false, false, linkedClassName));
            return this;
        }

        public Builder addPersistedValueListProperty(String name, RealmFieldType type) {
            return addPersistedValueListProperty(name, type, false);
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, properties);
        }

        // The same members under the short names that the shrunk proxies in the tree call.
        public Builder b(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return addPersistedProperty(name, type, isPrimaryKey, isIndexed, isRequired);
        }

        public Builder a(String name, RealmFieldType type, String linkedClassName) {
            return addPersistedLinkProperty(name, type, linkedClassName);
        }

        public Builder c(String name, RealmFieldType type) {
            return addPersistedValueListProperty(name, type, false);
        }

        public OsObjectSchemaInfo d() {
            return build();
        }
    }
}
