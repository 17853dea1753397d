package app.fragments;

import app.response.ResponseReader;

/**
 * Object reader that builds a UserFragment.Subscription through the outer mapper chain.
 */
public final class SubscriptionReader implements ResponseReader.ObjectReader {
    public final UserFragment.SubscriptionsMapper.SubscriptionFieldMapper.SubscriptionFieldReader fieldReader;

    public SubscriptionReader(UserFragment.SubscriptionsMapper.SubscriptionFieldMapper.SubscriptionFieldReader fieldReader) {
        this.fieldReader = fieldReader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {

        UserFragment.Subscription.SubscriptionMapper mapper = fieldReader.outer.mapper;

        // __typename is read before the fragment, from index 0 of Subscription.FIELDS.
        String typename = responseReader.readString(UserFragment.Subscription.FIELDS[0]);

        UserFragment.Subscription.SubscriptionFragments.SubscriptionFragmentsMapper fragmentsMapper = mapper.fragmentsMapper;

        // SecondaryFragmentReader passes the data on to fragmentsMapper to build the
        // PurchaseSubscription.
        PurchaseSubscription purchaseSubscription = responseReader.readFragment(UserFragment.Subscription.SubscriptionFragments.SubscriptionFragmentsMapper.FIELDS[0], new SecondaryFragmentReader(fragmentsMapper));

        UserFragment.Subscription.SubscriptionFragments fragments = new UserFragment.Subscription.SubscriptionFragments(purchaseSubscription);

        return new UserFragment.Subscription(typename, fragments);
    }
}
