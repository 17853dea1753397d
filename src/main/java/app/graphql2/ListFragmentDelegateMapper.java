/*
 * Adapts ChatChannelChangesQuery.UpdatedMessage.Fragments.Mapper to ObjectReader: it hands the
 * reader to chatMessageFragmentFieldMapper and returns that mapper's result.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ListFragmentDelegateMapper implements ResponseReader.ObjectReader {
    public final ChatChannelChangesQuery.UpdatedMessage.Fragments.Mapper fragmentMapper;

    public ListFragmentDelegateMapper(ChatChannelChangesQuery.UpdatedMessage.Fragments.Mapper fragmentMapper) {
        this.fragmentMapper = fragmentMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return fragmentMapper.chatMessageFragmentFieldMapper.map(reader);
    }
}
