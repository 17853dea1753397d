package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CompaniesMapperReader implements ResponseReader.ObjectReader {
	public final CompaniesOperation.Data.DataMapper mapper;

	public CompaniesMapperReader(CompaniesOperation.Data.DataMapper mapper) {
		this.mapper = mapper;
	}

	@Override
	public Object read(ResponseReader responseReader) {
		// This delegates straight to the nested mapper of DataMapper, reading from the same
		// responseReader.
		return mapper.mapper.a(responseReader);
	}

}
