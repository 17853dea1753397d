/*
 * Reads one subscription object for the homescreen course category fragment. It reads the typename
 * first, then the user subscription fragment through a DelegatingFragmentReader built over the
 * outer mapper's fragments mapper, and wraps both in a Subscription.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChannelMemberReader implements ResponseReader.ObjectReader {
    public final HomescreenCourseCategoryFragment.HomescreenCourseCategoryFragmentMapper.SubscriptionReader outer;

    public ChannelMemberReader(HomescreenCourseCategoryFragment.HomescreenCourseCategoryFragmentMapper.SubscriptionReader subscriptionReader) {
        this.outer = subscriptionReader;
    }

    @Override  // ResponseReader$ObjectReader
    public final Object read(ResponseReader reader) {
        HomescreenCourseCategoryFragment.Subscription.SubscriptionMapper subscriptionMapper = this.outer.mapper.subscriptionMapper;
        // Each getClass() call here throws NullPointerException if its mapper is missing, before
        // anything is read.
        subscriptionMapper.getClass();
        String typename = reader.readString(HomescreenCourseCategoryFragment.Subscription.FIELDS[0]);
        HomescreenCourseCategoryFragment.Subscription.SubscriptionFragments.FragmentsMapper fragmentsMapper = subscriptionMapper.fragmentsMapper;
        fragmentsMapper.getClass();
        DelegatingFragmentReader userDelegateReader = new DelegatingFragmentReader(fragmentsMapper);
        // The cast expects the delegate reader to yield a UserSubscription. Any other type fails
        // here with ClassCastException.
        UserSubscription userSubscription = (UserSubscription) reader.readFragment(HomescreenCourseCategoryFragment.Subscription.SubscriptionFragments.FragmentsMapper.FIELDS[0], userDelegateReader);
        return new HomescreenCourseCategoryFragment.Subscription(typename, new HomescreenCourseCategoryFragment.Subscription.SubscriptionFragments(userSubscription));
    }
}
