package app.graphql2;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ChatMemberFragment;

public final class CourseNodeMapper implements ResponseReader.ObjectReader {
    public final ChatChannelChangesQuery.GetChatChannelChanges.Mapper newMemberItemMapper;

    public CourseNodeMapper(ChatChannelChangesQuery.GetChatChannelChanges.Mapper newMemberItemMapper) {
        this.newMemberItemMapper = newMemberItemMapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        ChatChannelChangesQuery.GetChatChannelChanges.Mapper newMemberItemMapper = this.newMemberItemMapper;
        // Only the fragments mapper is taken from the member mapper; the fields themselves come
        // from the static RESPONSE_FIELDS of the member and fragment types.
        ChatChannelChangesQuery.NewMember.Mapper newMemberMapper = newMemberItemMapper.newMemberFieldMapper;
        ResponseField responseField = ChatChannelChangesQuery.NewMember.RESPONSE_FIELDS[0];
        String typename = reader.readString(responseField);
        ChatChannelChangesQuery.NewMember.Fragments.Mapper newMemberFragmentsMapper = newMemberMapper.fragmentsFieldMapper;
        ChatMemberFragment chatMemberFragment = (ChatMemberFragment) reader.readFragment(ChatChannelChangesQuery.NewMember.Fragments.Mapper.RESPONSE_FIELDS[0], new DelegatingReader2(newMemberFragmentsMapper));
        return new ChatChannelChangesQuery.NewMember(typename, new ChatChannelChangesQuery.NewMember.Fragments(chatMemberFragment));
    }
}
