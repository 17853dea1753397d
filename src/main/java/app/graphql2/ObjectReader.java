/*
 * Builds a ChatChannelChangesQuery.NewMessage from one response object, using mappers reached
 * through the parent GetChatChannelChanges mapper: newMessageFieldMapper, then its
 * fragmentsFieldMapper, then chatMessageFragmentFieldMapper. It reads __typename before the chat
 * message fragment. It then wraps the fragment in NewMessage.Fragments and returns the assembled
 * NewMessage.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ChatMessageFragment;

public final class ObjectReader implements ResponseReader.ObjectReader {
	public final ChatChannelChangesQuery.GetChatChannelChanges.Mapper parentReader;

	public ObjectReader(ChatChannelChangesQuery.GetChatChannelChanges.Mapper parentReader) {
		this.parentReader = parentReader;
	}

	@Override
	public Object read(ResponseReader reader) {
		ChatChannelChangesQuery.NewMessage.Mapper newMessageMapper = parentReader.newMessageFieldMapper;
		String __typename = reader.readString(ChatChannelChangesQuery.NewMessage.RESPONSE_FIELDS[0]);
		ChatChannelChangesQuery.NewMessage.Fragments.Mapper fragmentsMapper = newMessageMapper.fragmentsFieldMapper;
		// The fragment mapper is adapted into an object reader by FieldReaders.of so that
		// readFragment can drive it.
		ChatMessageFragment chatMessageFragment = reader.readFragment(ChatChannelChangesQuery.NewMessage.Fragments.Mapper.RESPONSE_FIELDS[0], app.apollo.FieldReaders.of(fragmentsMapper.chatMessageFragmentFieldMapper));
		ChatChannelChangesQuery.NewMessage.Fragments fragments = new ChatChannelChangesQuery.NewMessage.Fragments(chatMessageFragment);
		return new ChatChannelChangesQuery.NewMessage(__typename, fragments);
	}
}
