package app.graphql2;

/**
 * Reads the chat message fragment through the fragments mapper's message fragment mapper.
 */
public final class ParentDelegatingFieldReader implements j2.m_2.b_2 {
    public final ChatChannelQuery.Message.Fragments.FragmentsMapper delegate;

    public ParentDelegatingFieldReader(ChatChannelQuery.Message.Fragments.FragmentsMapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        return delegate.chatMessageFragmentMapper.a(reader);
    }
}
