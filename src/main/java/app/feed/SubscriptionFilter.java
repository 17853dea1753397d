/*
 * A java.util.function.Predicate that keeps subscriptions whose lowercased title contains the
 * current value of a BehaviorSubject. Both kinds run the same test, and and, negate and or all use
 * the interface defaults.
 */
package app.feed;

import com.mivetor.app.models.realm.UserSubscriptionData;

import java.util.function.Predicate;

import io.reactivex.subjects.BehaviorSubject;

public final class SubscriptionFilter implements Predicate {
    public final int kind;
    /**
     * Must already hold a value when test runs: getValue returns null otherwise, and
     * String.contains(null) throws NullPointerException.
     */
    public final BehaviorSubject query;

    public SubscriptionFilter(final BehaviorSubject query, final int kind) {
        this.kind = kind;
        this.query = query;
    }

    @Override
    public final Predicate and(final Predicate predicate) {
        final int kind = this.kind;
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
            case 0: {
                return Predicate.super.negate();
            }
            default: {
                return Predicate.super.negate();
            }
        }
    }

    @Override
    public final Predicate or(final Predicate predicate) {
        final int kind = this.kind;
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(final Object o) {
        final int kind = this.kind;
        final BehaviorSubject query = this.query;
        switch (kind) {
            case 0: {
                // Only the title is lowercased, using the default locale; the query text is used
                // as stored. For example, "bas" matches the title "Java Basics".
                return ((UserSubscriptionData) o).getTitle().toLowerCase().contains((CharSequence) query.getValue());
            }
            default: {
                return ((UserSubscriptionData) o).getTitle().toLowerCase().contains((CharSequence) query.getValue());
            }
        }
    }
}
