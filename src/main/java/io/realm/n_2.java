package io.realm;

public final class n_2 extends RealmModelOperator {
    public n_2(RealmModel model) {
        super(model);
    }

    /**
     * Returns the class object o_2 that this wrapper of a model reports.
     */
    @Override
    public final Class<?> c() {
        return DynamicRealmObject.class;
    }

}
