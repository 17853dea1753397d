package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.CompanyFragment;

/**
 * This is the nested-object callback for the company field. It rebuilds a Company from the
 * typename and its single fragment.
 */
public final class EngagementReader implements ResponseReader.ObjectReader {
    public final CompanyMapper outerMapper;

    public EngagementReader(CompanyMapper mapper) {
        outerMapper = mapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        // Same work as Company.Mapper, done on the nested object reader.
        UserSubscriptionsChangesSubscription.Company.Mapper companyMapper = outerMapper.outer.companyMapper;
        String typename = reader.c(UserSubscriptionsChangesSubscription.Company.RESPONSE_FIELDS[0]);
        UserSubscriptionsChangesSubscription.Company.Fragments.Mapper fragmentsMapper = companyMapper.fragmentsMapper;
        // The company fragment is read only when the type condition at index 0 matches. Otherwise
        // it is null, and Fragments receives that null.
        CompanyFragment companyFragment = reader.d(UserSubscriptionsChangesSubscription.Company.Fragments.Mapper.RESPONSE_FIELDS[0], new CompanyFragmentReader(fragmentsMapper));
        UserSubscriptionsChangesSubscription.Company.Fragments fragments = new UserSubscriptionsChangesSubscription.Company.Fragments(companyFragment);
        return new UserSubscriptionsChangesSubscription.Company(typename, fragments);
    }
}
