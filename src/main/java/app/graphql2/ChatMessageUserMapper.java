/*
 * Builds one UserSubscriptionsChangesQuery.Company2 from a response object, using sub-mappers
 * taken from the given UserSubscriptionChangesMapper. read() takes the __typename first, then the
 * CompanyFragment, and wraps the fragment in Company2.Fragments before constructing Company2.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.CompanyFragment;

public final class ChatMessageUserMapper implements ResponseReader.ObjectReader {
  public final UserSubscriptionsChangesQuery.UserSubscriptionChanges.UserSubscriptionChangesMapper mapper;

  public ChatMessageUserMapper(UserSubscriptionsChangesQuery.UserSubscriptionChanges.UserSubscriptionChangesMapper mapper) {
    this.mapper = mapper;
  }

  @Override public final Object read(ResponseReader reader) {
    UserSubscriptionsChangesQuery.Company2.CompanyFieldMapper companyMapper = mapper.companyFieldMapper2;
    String typename = reader.readString(UserSubscriptionsChangesQuery.Company2.$responseFields[0]);
    UserSubscriptionsChangesQuery.Company2.Fragments.Mapper fragmentsMapper = companyMapper.fragmentsFieldMapper;
    // The fragment is read through a CompanyFragmentReader wrapping the Company2 fragments mapper.
    // The cast throws ClassCastException if that reader yields any other type.
    CompanyFragment companyFragment = (CompanyFragment) reader.readFragment(UserSubscriptionsChangesQuery.Company2.Fragments.Mapper.$responseFields[0], new CompanyFragmentReader(fragmentsMapper));
    UserSubscriptionsChangesQuery.Company2.Fragments fragments = new UserSubscriptionsChangesQuery.Company2.Fragments(companyFragment);
    return new UserSubscriptionsChangesQuery.Company2(typename, fragments);
  }
}
