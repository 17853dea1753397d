/*
 * Adapts a ChatChannelChangesQuery.NewMember.Fragments.Mapper into an ObjectReader by passing each
 * reader to its chatMemberFragmentFieldMapper. The raw interface returns Object, so callers cast
 * the result.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class DelegatingReader2 implements ResponseReader.ObjectReader {
    public final ChatChannelChangesQuery.NewMember.Fragments.Mapper mapper;

    public DelegatingReader2(ChatChannelChangesQuery.NewMember.Fragments.Mapper newMemberFragmentsMapper) {
        this.mapper = newMemberFragmentsMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return this.mapper.chatMemberFragmentFieldMapper.map(responseReader);
    }
}
