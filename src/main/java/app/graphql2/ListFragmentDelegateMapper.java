package app.graphql2;

/**
 * This forwards the object read to the chat message fragment mapper. No wrapper object is added.
 */
public final class ListFragmentDelegateMapper implements j2.m_2.b_2 {
    public final ChatChannelChangesQuery.UpdatedMessage.UpdatedMessageFragments.UpdatedMessageFragmentsMapper fragmentMapper;

    public ListFragmentDelegateMapper(ChatChannelChangesQuery.UpdatedMessage.UpdatedMessageFragments.UpdatedMessageFragmentsMapper fragmentMapper) {
        this.fragmentMapper = fragmentMapper;
    }

    @Override
    public Object a(j2.m_2 reader) {
        return fragmentMapper.chatMessageFragmentMapper.a(reader);
    }
}
