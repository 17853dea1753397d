/*
 * A java.util.function.Function whose kind picks the conversion. Kind 1 builds a CourseKey from a
 * SubscriptionItem. Every other kind wraps a list, together with the owner's download states, in a
 * SubscriptionGroup. andThen and compose read kind, but both use the interface's default
 * behaviour.
 */
package app.feed;

import com.mivetor.app.models.realm.UserSubscriptionData;

import java.util.function.Function;

import java.util.List;

public final class ListMapper implements Function {
    public final int kind;
    /**
     * Supplies downloadStates for the group branches and the current user for the CourseKey
     * branch.
     */
    public final CourseListMapper.MappingContext owner;

    public ListMapper(final CourseListMapper.MappingContext owner, final int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Function andThen(final Function function) {
        final int kind = this.kind;
        // Reading kind has no effect; the chained Function behaves as the interface default.
        return Function.super.andThen(function);
    }

    @Override
    public final Object apply(final Object o) {
        final int kind = this.kind;
        final CourseListMapper.MappingContext owner = this.owner;
        switch (kind) {
            case 0: {
                final List list = (List) o;
                return new CourseListMapper.SubscriptionGroup(list, owner.downloadStates);
            }
            case 1: {
                final CourseListMapper.SubscriptionItem subscriptionItem = (CourseListMapper.SubscriptionItem) o;
                UserSubscriptionData subscription;
                // The arguments are the company ID, the display name, a membership flag and the
                // item itself. For example, a user with company IDs [A, B] and a subscription for
                // company B gives true.
                return new CourseListMapper.CourseKey(subscriptionItem.subscription.realmGet$companyId(),
                        (subscription = subscriptionItem.subscription).getDisplayName(),
                        owner.user.getCompanyIds().contains(subscription.realmGet$companyId()), subscriptionItem);
            }
            default: {
                final List list = (List) o;
                return new CourseListMapper.SubscriptionGroup(list, owner.downloadStates);
            }
        }
    }

    @Override
    public final Function compose(final Function function) {
        final int kind = this.kind;
        return Function.super.compose(function);
    }
}
