/*
 * Wraps a RealmModel through the RealmModelOperator constructor, and its c() always returns
 * DynamicRealmObject.class.
 */
package io.realm;

public final class DynamicRealmModelRealmAnyOperator extends RealmModelOperator {
    public DynamicRealmModelRealmAnyOperator(RealmModel model) {
        super(model);
    }

    @Override
    public final Class<?> c() {
        return DynamicRealmObject.class;
    }

}
