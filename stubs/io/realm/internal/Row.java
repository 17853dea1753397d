// Stand-in for Realm Java's io.realm.internal.Row: one row of an in-memory Table as the generated proxies read and write it.
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.Date;

/**
 * Declares a subset of Realm's Row methods and adds default single-letter methods that only
 * forward to them, so an implementation supplies just the long-named ones.
 */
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

    // The same members under the short names that the shrunk proxies in the tree call.
    default long M() {
        return getObjectKey();
    }

    default Table i() {
        return getTable();
    }

    default String G(long columnKey) {
        return getString(columnKey);
    }

    default void B(long columnKey) {
        setNull(columnKey);
    }

    default void g(long columnKey, String value) {
        setString(columnKey, value);
    }

    default void u(long columnKey) {
        nullifyLink(columnKey);
    }

    default long o(long columnKey) {
        return getLong(columnKey);
    }

    default boolean n(long columnKey) {
        return getBoolean(columnKey);
    }

    default boolean t(long columnKey) {
        return isNull(columnKey);
    }

    default boolean A(long columnKey) {
        return isNullLink(columnKey);
    }

    default long E(long columnKey) {
        return getLink(columnKey);
    }

    default OsList q(long columnKey) {
        return getModelList(columnKey);
    }

    default OsList H(long columnKey, RealmFieldType fieldType) {
        return getValueList(columnKey, fieldType);
    }

    default double D(long columnKey) {
        return getDouble(columnKey);
    }

    default float F(long columnKey) {
        return getFloat(columnKey);
    }

    default void K(long columnKey, double value) {
        setDouble(columnKey, value);
    }

    default void h(long columnKey, float value) {
        setFloat(columnKey, value);
    }

    default void r(long columnKey, long value) {
        setLong(columnKey, value);
    }

    default void j(long columnKey, boolean value) {
        setBoolean(columnKey, value);
    }

    default void p(long columnKey, long value) {
        setLink(columnKey, value);
    }
}
