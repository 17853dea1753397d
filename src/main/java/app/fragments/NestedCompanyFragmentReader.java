/*
 * Adapts a progress-fragments mapper to ResponseReader.ObjectReader, so reading a nested object
 * hands the reader straight to that mapper's progressFragmentFieldMapper and returns what it maps.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class NestedCompanyFragmentReader implements ResponseReader.ObjectReader {
    public final UserSubscription.Progress.ProgressFragments.Mapper delegate;

    public NestedCompanyFragmentReader(UserSubscription.Progress.ProgressFragments.Mapper progressFragmentsMapper) {
        this.delegate = progressFragmentsMapper;
    }

    public final Object read(ResponseReader responseReader) {
        return this.delegate.progressFragmentFieldMapper.map(responseReader);
    }
}
