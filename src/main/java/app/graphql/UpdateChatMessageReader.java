/*
 * Reads one updateChatChannelMessage object from a response, building the same
 * UpdateChatChannelMessage shape as UpdateChatChannelMessageMapper.map with each step written out.
 * It reads the __typename string, then the ChatMessageFragment through a FragmentReaderAdapter
 * wrapped around the nested fragments mapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ChatMessageFragment;

public final class UpdateChatMessageReader implements ResponseReader.ObjectReader {
    public final UpdateChatMessageMutation.UpdateChatMessageData.UpdateChatMessageDataMapper dataReader;

    public UpdateChatMessageReader(UpdateChatMessageMutation.UpdateChatMessageData.UpdateChatMessageDataMapper dataReader) {
        this.dataReader = dataReader;
    }

    @Override
    public final Object read(ResponseReader reader) {
        UpdateChatMessageMutation.UpdateChatChannelMessage.UpdateChatChannelMessageMapper updateChatChannelMessageMapper = this.dataReader.updateChatChannelMessageMapper;
        // getClass() serves as a null check. A data mapper without its nested mapper fails here
        // with NullPointerException before the reader is touched.
        updateChatChannelMessageMapper.getClass();
        String typename = reader.readString(UpdateChatMessageMutation.UpdateChatChannelMessage.fields[0]);
        UpdateChatMessageMutation.UpdateChatChannelMessage.UpdateChatChannelMessageFragments.UpdateChatChannelMessageFragmentsMapper fragmentsMapper = updateChatChannelMessageMapper.fragmentsMapper;
        fragmentsMapper.getClass();
        // The cast relies on the adapter returning a ChatMessageFragment. A null result is refused
        // by the UpdateChatChannelMessageFragments constructor.
        ChatMessageFragment chatMessageFragment = (ChatMessageFragment) reader.readFragment(UpdateChatMessageMutation.UpdateChatChannelMessage.UpdateChatChannelMessageFragments.UpdateChatChannelMessageFragmentsMapper.fields[0], new FragmentReaderAdapter(fragmentsMapper));
        UpdateChatMessageMutation.UpdateChatChannelMessage.UpdateChatChannelMessageFragments fragments = new UpdateChatMessageMutation.UpdateChatChannelMessage.UpdateChatChannelMessageFragments(chatMessageFragment);
        return new UpdateChatMessageMutation.UpdateChatChannelMessage(typename, fragments);
    }
}
