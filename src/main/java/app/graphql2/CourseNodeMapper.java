package app.graphql2;

import app.fragments.ChatMemberFragment;

/**
 * Parses one new member of a ChatChannelChangesQuery list into a NewMember holding its
 * ChatMemberFragment.
 */
public final class CourseNodeMapper implements j2.m_2.b_2 {
    public final ChatChannelChangesQuery.NewMemberListMapper.NewMemberItemMapper newMemberItemMapper;

    public CourseNodeMapper(ChatChannelChangesQuery.NewMemberListMapper.NewMemberItemMapper newMemberItemMapper) {
        this.newMemberItemMapper = newMemberItemMapper;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        ChatChannelChangesQuery.NewMemberListMapper.NewMemberItemMapper newMemberItemMapper = this.newMemberItemMapper;
        // The member mapper comes from the list mapper that encloses the item mapper, so the whole
        // list shares one set of mappers.
        ChatChannelChangesQuery.NewMember.NewMemberMapper newMemberMapper = newMemberItemMapper.outer.newMemberMapper;
        h2.q_2 responseField = ChatChannelChangesQuery.NewMember.RESPONSE_FIELDS[0];
        // The typename is read before the fragment, matching the order of the fields.
        String typename = reader.c(responseField);
        ChatChannelChangesQuery.NewMember.NewMemberFragments.NewMemberFragmentsMapper newMemberFragmentsMapper = newMemberMapper.fragmentsMapper;
        // NewMemberFragments rejects a null fragment, so a missing fragment fails here.
        ChatMemberFragment chatMemberFragment = (ChatMemberFragment) reader.d(ChatChannelChangesQuery.NewMember.NewMemberFragments.NewMemberFragmentsMapper.RESPONSE_FIELDS[0], new ProfileFieldMapper(newMemberFragmentsMapper));
        return new ChatChannelChangesQuery.NewMember(typename, new ChatChannelChangesQuery.NewMember.NewMemberFragments(chatMemberFragment));
    }
}
