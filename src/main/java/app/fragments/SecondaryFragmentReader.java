package app.fragments;

import j2.ResponseReader;

/**
 * Object reader for a subscription fragment; it delegates to PurchaseSubscriptionFragment.Mapper,
 * not to the stored mapper.
 */
public final class SecondaryFragmentReader implements ResponseReader.ObjectReader<Object> {
  public final UserFragment.Subscription.SubscriptionFragments.SubscriptionFragmentsMapper fragmentMapper;

  public SecondaryFragmentReader(
      UserFragment.Subscription.SubscriptionFragments.SubscriptionFragmentsMapper fragmentMapper) {
    this.fragmentMapper = fragmentMapper;
  }

  @Override
  public Object read(ResponseReader reader) {
    // The result is typed Object, so the caller casts it to the subscription fragment.
    return PurchaseSubscriptionFragment.Mapper.fromReader(reader);
  }
}
