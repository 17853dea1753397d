package app.operators;

import io.realm.RealmResults;

/**
 * Filters Realm result streams; the selector picks the test.
 */
public final class ResultOperator implements io.reactivex.functions.Predicate {
    public final int kind;

    public ResultOperator(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 26:
                // Only non-empty results pass, so a following first() has a row to take.
                return !((RealmResults) obj).isEmpty();
            case 28:
                return ((RealmResults) obj).isLoaded();
            default:
                throw new IllegalArgumentException("Unknown kind " + this.kind);
        }
    }
}
