// Stand-in for Realm Java's io.realm.internal.Row: one row of an in-memory Table as the generated proxies read and write it.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

public interface Row {
    long getObjectKey();

    Table getTable();

    boolean isValid();

    boolean isNull(long columnKey);

    String getString(long columnKey);

    long getLong(long columnKey);

    boolean getBoolean(long columnKey);

    double getDouble(long columnKey);

    float getFloat(long columnKey);

    Date getDate(long columnKey);

    boolean isNullLink(long columnKey);

    long getLink(long columnKey);

    OsList getModelList(long columnKey);

    OsList getValueList(long columnKey, RealmFieldType fieldType);

    void setNull(long columnKey);

    void setString(long columnKey, String value);

    void setLong(long columnKey, long value);

    void setBoolean(long columnKey, boolean value);

    void setDouble(long columnKey, double value);

    void setFloat(long columnKey, float value);

    void setDate(long columnKey, Date date);

    void setLink(long columnKey, long value);

    void nullifyLink(long columnKey);
}
