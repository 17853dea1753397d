/*
 * ObjectReader that produces a UserBasicFragment by passing the ResponseReader to the
 * fragmentMapper held by the given PostsQuery.User2.Mapper.
 */
package app.graphql2;

import app.fragments.UserBasicFragment;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class PriceDelegate implements ResponseReader.ObjectReader<UserBasicFragment> {

  public final PostsQuery.User2.Mapper priceReader;

  public PriceDelegate(PostsQuery.User2.Mapper priceReader) {
    this.priceReader = priceReader;
  }

  public UserBasicFragment read(ResponseReader responseReader) {
    return priceReader.fragmentMapper.map(responseReader);
  }
}
