/*
 * Reads a nested ChangesSubscription.Company2 object on behalf of a
 * ListenUserSubscriptionsChanges.Mapper. It takes __typename, then the CompanyFragment through the
 * fragment mapper held by the outer mapper's companyFieldMapper, and wraps both in Company2.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.CompanyFragment;

public final class EngagementReader implements ResponseReader.ObjectReader {
    public final ChangesSubscription.ListenUserSubscriptionsChanges.Mapper outerMapper;

    public EngagementReader(ChangesSubscription.ListenUserSubscriptionsChanges.Mapper mapper) {
        outerMapper = mapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        // Same work as Company.Mapper, done on the nested object reader.
        ChangesSubscription.Company2.Mapper companyMapper = outerMapper.companyFieldMapper;
        String typename = reader.readString(ChangesSubscription.Company2.$responseFields[0]);
        ChangesSubscription.Company2.Fragments.Mapper fragmentsMapper = companyMapper.fragmentsFieldMapper;
        // FieldReaders.of wraps the held companyFragmentFieldMapper, and readFragment uses the
        // result as the reader for this fragment.
        CompanyFragment companyFragment = reader.readFragment(ChangesSubscription.Company2.Fragments.Mapper.$responseFields[0], app.apollo.FieldReaders.of(fragmentsMapper.companyFragmentFieldMapper));
        ChangesSubscription.Company2.Fragments fragments = new ChangesSubscription.Company2.Fragments(companyFragment);
        return new ChangesSubscription.Company2(typename, fragments);
    }
}
