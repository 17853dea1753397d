// Stand-in for Realm Java's io.realm.ProxyState: what a generated proxy knows of its Realm and row.
package io.realm;

import io.realm.internal.Row;

import java.util.List;

public final class ProxyState<E extends RealmModel> {
    private final E model;
    public BaseRealm realm;
    public Row row;
    public boolean underConstruction = true;
    public boolean acceptDefaultValue;
    public List<String> excludeFields;

    public BaseRealm e;
    public Row c;
    public boolean b = true;
    public boolean f;
    public List<String> g;

    public ProxyState(E model) {
        this.model = model;
    }

    public BaseRealm getRealm$realm() {
        return realm;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = realm;
    }

    public Row getRow$realm() {
        return row;
    }

    public void setRow$realm(Row row) {
        this.row = row;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = acceptDefaultValue;
    }

    public List<String> getExcludeFields$realm() {
        return excludeFields;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = excludeFields;
    }

    public boolean isUnderConstruction() {
        return underConstruction;
    }

    /** A managed object given to a setter must belong to the same Realm as this one. */
    public void checkValidObject(RealmModel value) {
        // Realm Java also rejects an unmanaged or deleted value here; this stub lets them through
        // and only rejects an object from a different Realm.
        if (value instanceof io.realm.internal.RealmObjectProxy) {
            ProxyState<?> other = ((io.realm.internal.RealmObjectProxy) value).realmGet$proxyState();
            if (other.realm != null && other.realm != realm) {
                throw new IllegalArgumentException("Cannot add an object already belonging to another Realm.");
            }
        }
    }

    public void c() {
        setConstructionFinished();
    }

    public void a(RealmModel value) {
        checkValidObject(value);
    }

    public void setConstructionFinished() {
        b = false;
        g = null;
        underConstruction = false;
        excludeFields = null;
    }
}
