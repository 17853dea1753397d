/*
 * Reads one subscription object inline: first the subscription's __typename, then its
 * UserSubscription fragment through the mappers held by an ExploreCategoryFragmentMapper,
 * assembling a Fragments wrapper and then the Subscription value.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChapterDataReader
        implements ResponseReader.ObjectReader
{

    public final ExploreCategoryFragment.ExploreCategoryFragmentMapper subscriptionsReader;

    public ChapterDataReader(ExploreCategoryFragment.ExploreCategoryFragmentMapper subscriptionsreader)
    {
        subscriptionsReader = subscriptionsreader;
    }

    @Override
    public final Object read(ResponseReader responsereader)
    {
        ExploreCategoryFragment.Subscription.SubscriptionMapper subscriptionMapper = subscriptionsReader.subscriptionFieldMapper;
        // __typename is read before the fragment, matching the order of the subscription's field
        // list.
        String typename = responsereader.readString(ExploreCategoryFragment.Subscription.RESPONSE_FIELDS[0]);
        ExploreCategoryFragment.Subscription.Fragments.FragmentsMapper fragmentsMapper = subscriptionMapper.fragmentsFieldMapper;
        // The fragment is read through an ActionDelegateReader around the fragments mapper, and
        // the result is cast to UserSubscription.
        UserSubscription userSubscription = (UserSubscription)responsereader.readFragment(ExploreCategoryFragment.Subscription.Fragments.FragmentsMapper.RESPONSE_FIELDS[0], new ActionDelegateReader(fragmentsMapper));
        ExploreCategoryFragment.Subscription.Fragments fragments = new ExploreCategoryFragment.Subscription.Fragments(userSubscription);
        return new ExploreCategoryFragment.Subscription(typename, fragments);
    }
}
