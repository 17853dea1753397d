/*
 * Adapts an engagement fragments mapper to Apollo's ResponseReader.ObjectReader: read hands the
 * reader to the mapper's engagementFragmentMapper and returns its mapped result unchanged.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ResponseAdapter implements ResponseReader.ObjectReader {

    public final ActiveSubQuery.GetEngagementsForSubscription.Fragments.EngagementsFragmentsMapper delegate;


    public ResponseAdapter(ActiveSubQuery.GetEngagementsForSubscription.Fragments.EngagementsFragmentsMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return delegate.engagementFragmentMapper.map(reader);
    }
}
