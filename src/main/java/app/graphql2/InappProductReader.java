/*
 * Lets BundleIdAndFreeTrialAllowedQuery.BundleMapper read each inappProductIds list item: read
 * forwards the item's ResponseReader to the wrapped InappProductIdMapper, which reads __typename
 * and the BundleInappProductIdFragment.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class InappProductReader implements ResponseReader.ObjectReader<BundleIdAndFreeTrialAllowedQuery.InappProductId> {
  public final BundleIdAndFreeTrialAllowedQuery.InappProductId.InappProductIdMapper inappMapper;

  public InappProductReader(BundleIdAndFreeTrialAllowedQuery.InappProductId.InappProductIdMapper inappMapper) {
    this.inappMapper = inappMapper;
  }

  @Override
  public BundleIdAndFreeTrialAllowedQuery.InappProductId read(ResponseReader responseReader) {
    return inappMapper.map(responseReader);
  }
}
