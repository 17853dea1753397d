// Stand-in for Realm Java's io.realm.RealmAnyOperator, the base of the typed RealmAny value holders in io.realm
// (a() = createNativeRealmAny, c() = getTypedClass, d(Class) = getValue). Realm's native library cannot load on a
// desktop JVM; the native form is a NativeRealmAny kept in memory.
package io.realm;

import io.realm.internal.core.NativeRealmAny;

public abstract class RealmAnyOperator {
    private NativeRealmAny nativeRealmAny;
    private final RealmAny.Type type;

    protected RealmAnyOperator(RealmAny.Type type, NativeRealmAny nativeRealmAny) {
        this.type = type;
        this.nativeRealmAny = nativeRealmAny;
    }

    protected RealmAnyOperator(RealmAny.Type type) {
        this(type, null);
    }

    /** The native form of the value (createNativeRealmAny). */
    public abstract NativeRealmAny a();

    /** The value as clazz (getValue). */
    public abstract <T> T d(Class<T> clazz);

    /** The class of the value (getTypedClass). */
    public Class<?> c() {
        return type.getTypedClass();
    }

    public RealmAny.Type getType() {
        return type;
    }

    protected synchronized NativeRealmAny getNativeRealmAny() {
        if (nativeRealmAny == null) {
            nativeRealmAny = a();
        }
        return nativeRealmAny;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }
}
