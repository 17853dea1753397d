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

    public ProxyState(E model) {
        this.model = model;
    }

    public void setConstructionFinished() {
        underConstruction = false;
        excludeFields = null;
    }
}
