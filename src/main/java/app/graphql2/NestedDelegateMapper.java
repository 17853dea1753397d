/*
 * Exposes the chat-channel-changes field mapper of a ChatChannelChangesQuery data mapper as an
 * ObjectReader: read forwards the reader to it and returns the result.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class NestedDelegateMapper implements ResponseReader.ObjectReader<Object> {

	public final ChatChannelChangesQuery.Data.Mapper delegate;

	public NestedDelegateMapper(ChatChannelChangesQuery.Data.Mapper delegate) {
		this.delegate = delegate;
	}

	@Override
	public Object read(ResponseReader responseReader) {
		return delegate.getChatChannelChangesFieldMapper.map(responseReader);
	}
}
