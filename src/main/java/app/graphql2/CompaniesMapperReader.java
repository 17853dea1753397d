/*
 * Object reader that maps an organizations result by handing the response reader to the
 * getOrganizationsMapper held in the given GetUserOrganizationsQuery data mapper.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CompaniesMapperReader implements ResponseReader.ObjectReader {
	public final GetUserOrganizationsQuery.Data.DataMapper mapper;

	public CompaniesMapperReader(GetUserOrganizationsQuery.Data.DataMapper mapper) {
		this.mapper = mapper;
	}

	@Override
	public Object read(ResponseReader responseReader) {
		return mapper.getOrganizationsMapper.map(responseReader);
	}

}
