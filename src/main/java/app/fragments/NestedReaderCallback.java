/*
 * Wraps a CompanyFragments mapper as an ObjectReader, letting a ResponseReader build
 * UserSubscription.Company2.CompanyFragments by passing each read call straight to that mapper.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public class NestedReaderCallback implements ResponseReader.ObjectReader<UserSubscription.Company2.CompanyFragments> {
  public final UserSubscription.Company2.CompanyFragments.Mapper mapper;

  public NestedReaderCallback(UserSubscription.Company2.CompanyFragments.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public UserSubscription.Company2.CompanyFragments read(ResponseReader reader) {
    return mapper.map(reader);
  }
}
