/*
 * Maps the courses of a JoinGroupMutation company into per-course values for AccessCodePresenter.
 * Mapper 0 builds a SubscriptionItem, and every other id yields the company and course id joined
 * by StringUtils.joinIds, which AccessCodeAction case 5 uses as Realm query keys.
 */
package app.deeplink;

import java.util.function.Function;

import app.fragments.CourseFragment;
import app.graphql.JoinGroupMutation;
import app.util.StringUtils;

/* Maps the subscriptions of a joined company, selected by mapperId. */
public final class SubscriptionMapper implements Function {
    public final int mapperId;
    public final JoinGroupMutation.JoinCompany joinCompany;

    public SubscriptionMapper(JoinGroupMutation.JoinCompany joinCompany, int mapperId) {
        this.mapperId = mapperId;
        this.joinCompany = joinCompany;
    }

    @Override
    public final Function andThen(Function function) {
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(Object o) {
        int mapperId = this.mapperId;
        JoinGroupMutation.JoinCompany joinCompany = this.joinCompany;
        switch (mapperId) {
            case 0:
                {
                    CourseFragment course = ((JoinGroupMutation.Course) o).fragments.courseFragment;
                    String title = course.title;
                    // This joined id becomes itemCode, which ResultConsumer normalizes and
                    // compares with the redeemed code.
                    String subscriptionId = StringUtils.joinIds(joinCompany.id, course.id);
                    String scormUrl = course.imageUrl;
                    return new AccessCodePresenter.SubscriptionItem(title, scormUrl, subscriptionId);
                }
            default:
                {
                    JoinGroupMutation.Course subscription = (JoinGroupMutation.Course) o;
                    return StringUtils.joinIds(joinCompany.id, subscription.fragments.courseFragment.id);
                }
        }
    }

    @Override
    public final Function compose(Function function) {
        return Function.super.compose(function);
    }
}
