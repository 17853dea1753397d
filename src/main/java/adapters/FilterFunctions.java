package adapters;

import io.reactivex.functions.Predicate;

/**
 * Filters of the streams a presenter builds; kind picks the filter. Kind 26 sits in the deeplink
 * subscription check (MainPresenter2.setDeeplink) between the stored data reload and the
 * subscribed-id lookup, and lets every reloaded value through.
 */
public final class FilterFunctions implements Predicate<Object> {
    public final int kind;

    public FilterFunctions(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object value) {
        switch (this.kind) {
            case 26:
                return true;
            default:
                throw new IllegalStateException("No filter for kind " + this.kind);
        }
    }
}
