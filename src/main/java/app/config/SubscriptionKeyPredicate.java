/*
 * Tests fragments against one subscription update from the changes query. Kind 0 compares a
 * company fragment's id with the update's companyId. Any other kind compares a course fragment's
 * id with its courseId. The and, or and negate overrides behave exactly like Predicate's defaults,
 * so test alone determines matching.
 */
package app.config;

import app.fragments.CompanyFragment;
import app.fragments.CourseFragment;
import app.graphql2.UserSubscriptionsChangesQuery;

import java.util.function.Predicate;

public final class SubscriptionKeyPredicate implements Predicate {
    public final int kind;
    public final UserSubscriptionsChangesQuery.UpdatedSub source;

    public SubscriptionKeyPredicate(UserSubscriptionsChangesQuery.UpdatedSub updatedSub, int kind) {
        this.kind = kind;
        this.source = updatedSub;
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
        UserSubscriptionsChangesQuery.UpdatedSub updatedSub = this.source;
        // The cast is chosen by kind, so a mismatched fragment type throws ClassCastException
        // rather than failing the test. A null fragment id throws NullPointerException.
        switch (kind) {
            case 0:
                return ((CompanyFragment) obj).id.equals(updatedSub.companyId);
            default:
                return ((CourseFragment) obj).id.equals(updatedSub.courseId);
        }
    }
}
