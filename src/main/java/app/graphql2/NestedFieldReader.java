/*
 * Wraps UserSubscriptionsChangesQuery's company fragments mapper as an object reader; each read
 * forwards the response object to companyFragmentFieldMapper and returns whatever it maps.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class NestedFieldReader implements ResponseReader.ObjectReader {
    public final UserSubscriptionsChangesQuery.Company2.Fragments.Mapper nestedReader;

    public NestedFieldReader(UserSubscriptionsChangesQuery.Company2.Fragments.Mapper nestedReader) {
        this.nestedReader = nestedReader;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return nestedReader.companyFragmentFieldMapper.map(reader);
    }
}
