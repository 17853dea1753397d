/*
 * Filters home categories or user subscriptions against a MappingContext, with the kind given at
 * construction choosing which. The and, or and negate methods fall back to the Predicate defaults
 * for every kind, so composed predicates still call back into test.
 */
package app.feed;

import app.course.ContentUtils;
import com.mivetor.app.models.realm.HomeCourseCategory;
import com.mivetor.app.models.realm.UserSubscriptionData;

import java.util.function.Predicate;

public final class CategoryFilter2 implements java.util.function.Predicate {
    public final int kind;
    public final CourseListMapper.MappingContext context;

    public CategoryFilter2(CourseListMapper.MappingContext context, int i)
    {
        this.kind = i;
        this.context  = context;
    }

    @Override
    public final Predicate and(Predicate predicate)
    {
        switch (kind)
        {
            default:
                return Predicate.super.and(predicate);
        }

    }

    @Override
    public final Predicate negate()
    {
        switch (kind)
        {
        default:
            return Predicate.super.negate();
        }
    }

    @Override
    public final Predicate or(Predicate predicate)
    {
        switch (kind)
        {
            default:
                return Predicate.super.or(predicate);
        }
    }

    @Override
    public final boolean test(Object obj)
    {
        switch (kind)
        {
        case 0:
            HomeCourseCategory homecoursecategory = (HomeCourseCategory)obj;
            // && binds tighter than ||, so a category whose upper-cased id parses to 2 passes even
            // with no subscriptions. Any other category needs subscriptions and, when it parses to
            // 6, the user's show_explore_tab feature. Example: subscriptions present, parse 6 and
            // the feature absent gives false.
            return !homecoursecategory.getSubscriptions().isEmpty() && (ContentUtils.parseHomeCourseCategory(homecoursecategory.realmGet$id().toUpperCase()) != 6 || context.user.getFeatures().contains("show_explore_tab")) || ContentUtils.parseHomeCourseCategory(homecoursecategory.realmGet$id().toUpperCase()) == 2;

        default:
            UserSubscriptionData usersubscriptiondata = (UserSubscriptionData)obj;
            return usersubscriptiondata.getSubscriptionId().equals(context.companyId);
        }
    }
}
