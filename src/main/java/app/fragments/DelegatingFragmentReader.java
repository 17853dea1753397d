/*
 * Adapts a FragmentsMapper to the ObjectReader interface: read hands the reader to the mapper's
 * userSubscriptionFragmentMapper and returns whatever it builds, typed as Object.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader;

public final class DelegatingFragmentReader implements ObjectReader {
  public final HomescreenCourseCategoryFragment.Subscription.SubscriptionFragments.FragmentsMapper fragment;

  public DelegatingFragmentReader(HomescreenCourseCategoryFragment.Subscription.SubscriptionFragments.FragmentsMapper fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object read(ResponseReader reader) {
    return fragment.userSubscriptionFragmentMapper.map(reader);
  }
}
