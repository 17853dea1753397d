/*
 * Matches fragments against a subscription reported as added by the live changes subscription. A
 * kind 0 instance compares a company fragment's id with companyId. Instances of any other kind
 * compare a course fragment's id with courseId. Composition through and, or and negate is
 * Predicate's default behaviour.
 */
package app.config;

import app.fragments.CompanyFragment;
import app.fragments.CourseFragment;
import app.subscriptions.UserSubscriptionsChangesSubscription;

import java.util.function.Predicate;

public final class GoodiebagKeyPredicate implements Predicate {
    public final int kind;
    public final UserSubscriptionsChangesSubscription.AddedSub source;

    public GoodiebagKeyPredicate(UserSubscriptionsChangesSubscription.AddedSub addedSub, int kind) {
        this.kind = kind;
        this.source = addedSub;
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
        UserSubscriptionsChangesSubscription.AddedSub addedSub = this.source;
        // The object must be the fragment type the kind expects, or the cast throws. The
        // fragment's id must not be null, since equals is called on it.
        switch (kind) {
            case 0:
                return ((CompanyFragment) obj).id.equals(addedSub.companyId);
            default:
                return ((CourseFragment) obj).id.equals(addedSub.courseId);
        }
    }
}
