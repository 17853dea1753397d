package app.fragments;

/**
 * Reads a ChatMessageFragment by handing off to the chat message mapper of the held mapper.
 */
public final class CourseFragmentReader implements j2.m_2.b_2<ChatMessageFragment>{
    public final TeamLoadFactory.LastMessage.LastMessageFragments.LastMessageFragmentsMapper mapper;

    public CourseFragmentReader(TeamLoadFactory.LastMessage.LastMessageFragments.LastMessageFragmentsMapper lastMessageFragmentsMapper){
        this.mapper = lastMessageFragmentsMapper;
    }

    /**
     * Needs a non-null mapper from the constructor, or this call throws.
     */
    public ChatMessageFragment a(j2.m_2 responseReader){
        return this.mapper.chatMessageFragmentMapper.a(responseReader);
    }
}
