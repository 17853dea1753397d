/*
 * Object reader passed to readFragment by the company Fragments mapper of
 * GetCompaniesAllowedToDistributeToQuery. Each read delegates to that mapper's
 * companyDistributeFragmentFieldMapper on the same response reader.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CompanyDistributeFragmentReader implements ResponseReader.ObjectReader {
	public final GetCompaniesAllowedToDistributeToQuery.Company2.Fragments.FragmentsMapper fragmentMapper;

	public CompanyDistributeFragmentReader(GetCompaniesAllowedToDistributeToQuery.Company2.Fragments.FragmentsMapper fragmentMapper) {
		this.fragmentMapper = fragmentMapper;
	}

	@Override
	public Object read(ResponseReader responseReader) {
		return fragmentMapper.companyDistributeFragmentFieldMapper.map(responseReader);
	}
}
