package app.graphql2;

import j2.ResponseReader;

/**
 * Forwards the read to the data fields mapper held by the delegate mapper.
 */
public final class NestedDelegateMapper implements ResponseReader.ObjectReader<Object> {

	public final ChatChannelChangesQuery.Data.DataMapper delegate;

	public NestedDelegateMapper(ChatChannelChangesQuery.Data.DataMapper delegate) {
		this.delegate = delegate;
	}

	@Override
	public Object read(ResponseReader responseReader) {
		return delegate.dataFieldsMapper.read(responseReader);
	}
}
