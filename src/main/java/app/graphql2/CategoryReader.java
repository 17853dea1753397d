/*
 * Lets BundleIdAndFreeTrialAllowedQuery.BundleMapper read each categories list item as an object:
 * read forwards the item's ResponseReader to the wrapped CategoryMapper and returns its Category.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CategoryReader implements ResponseReader.ObjectReader<BundleIdAndFreeTrialAllowedQuery.Category> {
  public final BundleIdAndFreeTrialAllowedQuery.Category.CategoryMapper parentMapper;

  public CategoryReader(BundleIdAndFreeTrialAllowedQuery.Category.CategoryMapper parentMapper) {
    this.parentMapper = parentMapper;
  }

  @Override
  public BundleIdAndFreeTrialAllowedQuery.Category read(ResponseReader reader) {
    return parentMapper.map(reader);
  }
}
