/*
 * Presents ChatChannelQuery's message fragments mapper as an object reader; each read passes the
 * response object to chatMessageFragmentFieldMapper and returns its result unchanged.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ParentDelegatingFieldReader implements ResponseReader.ObjectReader {
    public final ChatChannelQuery.Message.Fragments.FragmentsMapper delegate;

    public ParentDelegatingFieldReader(ChatChannelQuery.Message.Fragments.FragmentsMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return delegate.chatMessageFragmentFieldMapper.map(reader);
    }
}
