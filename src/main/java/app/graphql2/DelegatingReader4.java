/*
 * Adapts a BundleIdAndFreeTrialAllowedQuery Data.Mapper to Apollo's ObjectReader callback.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class DelegatingReader4 implements ResponseReader.ObjectReader {

    public final BundleIdAndFreeTrialAllowedQuery.Data.Mapper delegate;

    public DelegatingReader4(BundleIdAndFreeTrialAllowedQuery.Data.Mapper dataMapper) {
        this.delegate = dataMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // Forwards the nested reader to the mapper held in getExplorescreenData2FieldMapper and
        // returns its result.
        return delegate.getExplorescreenData2FieldMapper.map(responseReader);
    }
}
