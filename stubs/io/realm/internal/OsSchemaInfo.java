// Stand-in for Realm Java's io.realm.internal.OsSchemaInfo: the schemas of all model classes of a Realm, by class name.
package io.realm.internal;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the schemas in a Java map by class name, where Realm's OsSchemaInfo holds a native schema
 * handle.
 */
public final class OsSchemaInfo {
    private final Map<String, OsObjectSchemaInfo> byName = new HashMap<>();

    public OsSchemaInfo(Collection<OsObjectSchemaInfo> objectSchemaInfoList) {
        for (OsObjectSchemaInfo info : objectSchemaInfoList) {
            byName.put(info.getClassName(), info);
        }
    }

    public OsObjectSchemaInfo a(String className) {
        return getObjectSchemaInfo(className);
    }

    public OsObjectSchemaInfo getObjectSchemaInfo(String className) {
        OsObjectSchemaInfo info = byName.get(className);
        if (info == null) {
            throw new IllegalArgumentException("Class '" + className + "' is not in the schema.");
        }
        return info;
    }
}
