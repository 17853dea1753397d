/*
 * Adapts an ExplorescreenDataMapper to Apollo's ObjectReader callback for a nested object.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class DelegatingReader5 implements ResponseReader.ObjectReader {

    public final GetExploreCourseDataQuery.ExplorescreenData.ExplorescreenDataMapper delegate;

    public DelegatingReader5(GetExploreCourseDataQuery.ExplorescreenData.ExplorescreenDataMapper explorescreenDataMapper) {
        this.delegate = explorescreenDataMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // Forwards the nested reader to the mapper held in bundleFieldMapper and returns whatever
        // it builds.
        return delegate.bundleFieldMapper.map(responseReader);
    }
}
