package app.adapters;

import app.reactive.ValueHolder;

import io.realm.RealmResults;

/**
 * Maps Realm results to the first row; the selector picks the form.
 */
public final class ValueMapper implements io.reactivex.functions.Function {
    public final int kind;

    public ValueMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        // Kind 3 (DrawerActivity's selected-subscription stream): the id out of its holder.
        if (this.kind == 3) {
            return ((ValueHolder) obj).value;
        }
        RealmResults results = (RealmResults) obj;
        switch (this.kind) {
            case 7:
                return results.first();
            case 8:
                // No row gives an empty holder rather than null.
                return new ValueHolder<>(results.first(null));
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
