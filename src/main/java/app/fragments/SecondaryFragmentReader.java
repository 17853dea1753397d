/*
 * Object reader that parses a nested object with the static PurchaseSubscription.Mapper.parse and
 * returns it as Object, leaving the cast to callers.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class SecondaryFragmentReader implements ResponseReader.ObjectReader<Object> {
  public final UserFragment.Subscription.Fragments.Mapper fragmentMapper;

  public SecondaryFragmentReader(
      UserFragment.Subscription.Fragments.Mapper fragmentMapper) {
    this.fragmentMapper = fragmentMapper;
  }

  @Override
  public Object read(ResponseReader reader) {
    return PurchaseSubscription.Mapper.parse(reader);
  }
}
