package app.fragments;

import j2.ResponseReader;

/**
 * Reads one subscription object for the course category mapper.
 */
public final class ChannelMemberReader implements ResponseReader.ObjectReader {
    public final HomescreenCourseCategoryFragment.Mapper.SubscriptionReader outer;

    public ChannelMemberReader(HomescreenCourseCategoryFragment.Mapper.SubscriptionReader subscriptionReader) {
        this.outer = subscriptionReader;
    }

    @Override  // j2.ResponseReader$ObjectReader
    public final Object read(ResponseReader reader) {
        // Takes the subscription mapper from the outer reader's mapper; each step throws if a link
        // is absent.
        HomescreenCourseCategoryFragment.Subscription.Mapper subscriptionMapper = this.outer.mapper.subscriptionMapper;
        subscriptionMapper.getClass();
        // __typename is read first, before the fragment spread.
        String typename = reader.c(HomescreenCourseCategoryFragment.Subscription.FIELDS[0]);
        HomescreenCourseCategoryFragment.Subscription.SubscriptionFragments.Mapper fragmentsMapper = subscriptionMapper.fragmentsMapper;
        fragmentsMapper.getClass();
        UserDelegateReader userDelegateReader = new UserDelegateReader(fragmentsMapper);
        // The user subscription comes from the fragment spread and is wrapped before the
        // subscription is built.
        UserSubscription userSubscription = reader.d(HomescreenCourseCategoryFragment.Subscription.SubscriptionFragments.Mapper.FIELDS[0], userDelegateReader);
        return new HomescreenCourseCategoryFragment.Subscription(typename, new HomescreenCourseCategoryFragment.Subscription.SubscriptionFragments(userSubscription));
    }
}
