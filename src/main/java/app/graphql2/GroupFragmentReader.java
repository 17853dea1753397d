/*
 * Reads one updated chat member from the channel changes response. It takes the member mapper from
 * the Mapper it was built with and reads __typename first. It then reads the chat member fragment
 * through the fragments mapper and wraps both in a new UpdatedMember.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ChatMemberFragment;
import app.graphql2.ChatChannelChangesQuery.GetChatChannelChanges.Mapper;
import app.graphql2.ChatChannelChangesQuery.UpdatedMember;

public final class GroupFragmentReader implements ResponseReader.ObjectReader {
    public final Mapper groupSource;

    public GroupFragmentReader(Mapper updatedMemberFieldReader) {
        this.groupSource = updatedMemberFieldReader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        UpdatedMember.Mapper updatedMemberMapper = this.groupSource.updatedMemberFieldMapper;
        // getClass() is only a null check: a missing mapper throws NullPointerException before
        // anything is read.
        updatedMemberMapper.getClass();
        String typename = responseReader.readString(UpdatedMember.RESPONSE_FIELDS[0]);
        UpdatedMember.Fragments.Mapper fragmentsMapper = updatedMemberMapper.fragmentsFieldMapper;
        fragmentsMapper.getClass();
        ChatMemberFragment chatMemberFragment = responseReader.readFragment(UpdatedMember.Fragments.Mapper.RESPONSE_FIELDS[0], app.apollo.FieldReaders.of(fragmentsMapper.chatMemberFragmentFieldMapper));
        UpdatedMember.Fragments fragments = new UpdatedMember.Fragments(chatMemberFragment);
        return new UpdatedMember(typename, fragments);
    }
}
