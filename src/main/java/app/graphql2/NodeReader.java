/*
 * Builds one ChatChannelChangesQuery.UpdatedMessage from a response object. It reads the message's
 * __typename and then its ChatMessageFragment from the same reader, using the field mappers held
 * on the wrapped GetChatChannelChanges mapper.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class NodeReader implements ResponseReader.ObjectReader {
    public final ChatChannelChangesQuery.GetChatChannelChanges.Mapper reader;

    public NodeReader(ChatChannelChangesQuery.GetChatChannelChanges.Mapper reader) {
        this.reader = reader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        ChatChannelChangesQuery.UpdatedMessage.Mapper mapper = reader.updatedMessageFieldMapper;
        String typename = responseReader.readString(ChatChannelChangesQuery.UpdatedMessage.RESPONSE_FIELDS[0]);
        ChatChannelChangesQuery.UpdatedMessage.Fragments.Mapper fragmentsMapper = mapper.fragmentsFieldMapper;
        // The fragment mapper is adapted through FieldReaders.of, and its result is wrapped in
        // Fragments before the message is built.
        app.fragments.ChatMessageFragment fragment = responseReader.readFragment(ChatChannelChangesQuery.UpdatedMessage.Fragments.Mapper.RESPONSE_FIELDS[0], app.apollo.FieldReaders.of(fragmentsMapper.chatMessageFragmentFieldMapper));
        ChatChannelChangesQuery.UpdatedMessage.Fragments fragments = new ChatChannelChangesQuery.UpdatedMessage.Fragments(fragment);
        return new ChatChannelChangesQuery.UpdatedMessage(typename, fragments);
    }
}
