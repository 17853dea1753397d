/*
 * Adapts ChatChannelChangesQuery.UpdatedMember.Fragments.Mapper to the ObjectReader interface: it
 * hands the reader to chatMemberFragmentFieldMapper and returns whatever that mapper builds.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentDelegateMapper2 implements ResponseReader.ObjectReader {
    public final ChatChannelChangesQuery.UpdatedMember.Fragments.Mapper fragmentMapper;

    public FragmentDelegateMapper2(ChatChannelChangesQuery.UpdatedMember.Fragments.Mapper fragmentMapper) {
        this.fragmentMapper = fragmentMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return fragmentMapper.chatMemberFragmentFieldMapper.map(reader);
    }
}
