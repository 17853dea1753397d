/*
 * Tests fragments against one subscription from the full subscriptions query. Kind 0 casts to a
 * company fragment and compares its id with companyId. Every other kind casts to a course fragment
 * and compares with courseId. The overridden and, or and negate add nothing beyond Predicate's
 * defaults.
 */
package app.config;

import app.fragments.CompanyFragment;
import app.fragments.CourseFragment;
import app.graphql2.UserSubscriptionsQuery;

import java.util.function.Predicate;

public final class CourseKeyPredicate implements Predicate {
    public final int kind;
    public final UserSubscriptionsQuery.Subscription source;

    public CourseKeyPredicate(UserSubscriptionsQuery.Subscription subscription, int kind) {
        this.kind = kind;
        this.source = subscription;
    }

    @Override
    public final Predicate and(Predicate predicate) {
        int kind = this.kind;
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        int kind = this.kind;
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        int kind = this.kind;
        UserSubscriptionsQuery.Subscription subscription = this.source;
        // A wrong fragment type for the kind throws ClassCastException. A fragment whose id is
        // null throws NullPointerException from equals.
        switch (kind) {
            case 0:
                return ((CompanyFragment) obj).id.equals(subscription.companyId);
            default:
                return ((CourseFragment) obj).id.equals(subscription.courseId);
        }
    }
}
