/*
 * Tests candidates against one captured home-screen course category, with kind choosing the test.
 * Kinds 0 and 1 read the input as a user subscription and pass if any subscription in the category
 * satisfies a SubscriptionPredicate built with mode 0 or 2. Any other kind reads the input as
 * another category and matches on equal ids; CourseCategoryMapper uses kind 2 this way to find a
 * category already on the home screen.
 */
package app.feed;

import com.mivetor.app.models.realm.HomeCourseCategory;
import com.mivetor.app.models.realm.UserSubscriptionData;

import java.util.function.Predicate;

public final class CategoryMatchPredicate implements Predicate {
    public final int kind;
    public final HomeCourseCategory category;

    public CategoryMatchPredicate(HomeCourseCategory homeCourseCategory, int i) {
        this.kind = i;
        this.category = homeCourseCategory;
    }

    /**
     * and, negate and or use the Predicate defaults for every kind, so combined predicates still
     * route through this class's test.
     */
    @Override
    public final Predicate and(Predicate predicate) {
        int i = this.kind;
        return Predicate.super.and(predicate);
    }

    @Override
    public final Predicate negate() {
        switch (this.kind) {
            case 0:
                return Predicate.super.negate();
            case 1:
                return Predicate.super.negate();
            default:
                return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate) {
        int i = this.kind;
        return Predicate.super.or(predicate);
    }

    @Override
    public final boolean test(Object obj) {
        int i = this.kind;
        HomeCourseCategory homeCourseCategory = this.category;
        switch (i) {
            case 0:
                UserSubscriptionData userSubscriptionData = (UserSubscriptionData) obj;
                return homeCourseCategory.getSubscriptions().stream().anyMatch(new SubscriptionPredicate(userSubscriptionData, 0));
            case 1:
                UserSubscriptionData userSubscriptionData2 = (UserSubscriptionData) obj;
                return homeCourseCategory.getSubscriptions().stream().anyMatch(new SubscriptionPredicate(userSubscriptionData2, 2));
            // The input category's id is the receiver of equals, so a null id on the input throws,
            // while a null id on the captured category just never matches.
            default:
                return ((HomeCourseCategory) obj).realmGet$id().equals(homeCourseCategory.realmGet$id());
        }
    }
}
