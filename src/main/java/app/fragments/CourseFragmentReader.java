/*
 * Adapts a lastMessage fragments mapper into an Apollo ObjectReader: read passes the
 * ResponseReader to the mapper's chatMessageFragmentFieldMapper and returns the
 * ChatMessageFragment it builds, keeping no state of its own.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CourseFragmentReader implements ResponseReader.ObjectReader<ChatMessageFragment>{
    public final ChatChannelFragment.LastMessage.Fragments.FragmentsMapper mapper;

    public CourseFragmentReader(ChatChannelFragment.LastMessage.Fragments.FragmentsMapper lastMessageFragmentsMapper){
        this.mapper = lastMessageFragmentsMapper;
    }

    public ChatMessageFragment read(ResponseReader responseReader){
        return this.mapper.chatMessageFragmentFieldMapper.map(responseReader);
    }
}
