package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ChatMessageFragment;

public final class ObjectReader implements ResponseReader.ObjectReader {
	public final NewMessageOperation.Data.DataMapper.ObjectReaderParentTwo parentReader;

	public ObjectReader(NewMessageOperation.Data.DataMapper.ObjectReaderParentTwo parentReader) {
		this.parentReader = parentReader;
	}

	@Override
	public Object read(ResponseReader reader) {
		// A NewMessage is built from its __typename and the chat message fragment. Both are read
		// at the same object level through the parent's newMessageMapper.
		NewMessageOperation.NewMessage.NewMessageMapper newMessageMapper = parentReader.outer.newMessageMapper;
		String __typename = reader.c(NewMessageOperation.NewMessage.FIELDS[0]);
		NewMessageOperation.NewMessage.Fragments.FragmentsMapper fragmentsMapper = newMessageMapper.fragmentsFieldMapper;
		// FIELDS_FRAGMENTS[0] marks the inline fragment. The fragment's fields are read by
		// ChatMessageFragmentReader.
		ChatMessageFragment chatMessageFragment = reader.d(NewMessageOperation.NewMessage.Fragments.FragmentsMapper.FIELDS_FRAGMENTS[0], new ChatMessageFragmentReader(fragmentsMapper));
		NewMessageOperation.NewMessage.Fragments fragments = new NewMessageOperation.NewMessage.Fragments(chatMessageFragment);
		return new NewMessageOperation.NewMessage(__typename, fragments);
	}
}
