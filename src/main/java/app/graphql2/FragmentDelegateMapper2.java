package app.graphql2;

/**
 * This delegates the whole object read to the chat member fragment mapper. The result is not
 * wrapped.
 */
public final class FragmentDelegateMapper2 implements j2.m_2.b_2 {
    public final ChatChannelChangesQuery.UpdatedMember.UpdatedMemberFragments.UpdatedMemberFragmentsMapper fragmentMapper;

    public FragmentDelegateMapper2(ChatChannelChangesQuery.UpdatedMember.UpdatedMemberFragments.UpdatedMemberFragmentsMapper fragmentMapper) {
        this.fragmentMapper = fragmentMapper;
    }

    @Override
    public Object a(j2.m_2 reader) {
        return fragmentMapper.chatMemberFragmentMapper.a(reader);
    }
}
