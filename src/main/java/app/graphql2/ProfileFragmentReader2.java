/*
 * Adapts a UserSubscriptionsQuery Company2 Fragments mapper to Apollo's ObjectReader: read parses
 * the current object with its companyFragmentFieldMapper and returns the result.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ProfileFragmentReader2 implements ResponseReader.ObjectReader {
    public final UserSubscriptionsQuery.Company2.Fragments.Mapper mapper;

    public ProfileFragmentReader2(UserSubscriptionsQuery.Company2.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return this.mapper.companyFragmentFieldMapper.map(responseReader);
    }
}
