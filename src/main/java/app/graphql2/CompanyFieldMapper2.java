/*
 * Reads one chat-channel Message object from a GraphQL response: it takes the message mapper held
 * by the given channel mapper, reads the __typename string, then reads the chat message fragment
 * through that mapper's fragments mapper and wraps both in a Message.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ChatMessageFragment;

public final class CompanyFieldMapper2 implements ResponseReader.ObjectReader {

    public final ChatChannelQuery.GetChatChannel.GetChatChannelMapper mapper;

    public CompanyFieldMapper2(final ChatChannelQuery.GetChatChannel.GetChatChannelMapper me) {
        this.mapper = me;
    }

    @Override
    public Object read(ResponseReader reader) {
        // Reads a Message the same way the outer data mapper's message mapper does.
        ChatChannelQuery.Message.MessageMapper messageMapper = mapper.messageFieldMapper;
        String __typename = reader.readString(ChatChannelQuery.Message.FIELDS[0]);
        ChatChannelQuery.Message.Fragments.FragmentsMapper fragmentsMapper = messageMapper.fragmentsFieldMapper;
        // The cast assumes the fragment read yields a ChatMessageFragment; any other type throws
        // ClassCastException here.
        ChatMessageFragment chatMessageFragment = (ChatMessageFragment) reader.readFragment(ChatChannelQuery.Message.Fragments.FragmentsMapper.FIELDS[0], new ParentDelegatingFieldReader(fragmentsMapper));
        ChatChannelQuery.Message.Fragments fragments = new ChatChannelQuery.Message.Fragments(chatMessageFragment);
        return new ChatChannelQuery.Message(__typename, fragments);
    }
}
