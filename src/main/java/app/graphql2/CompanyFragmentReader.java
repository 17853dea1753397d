package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CompanyFragmentReader implements ResponseReader.ObjectReader {
	public final CompanyBasicOperation.Company.Fragments.CompanyFragmentsMapper fragmentMapper;

	public CompanyFragmentReader(CompanyBasicOperation.Company.Fragments.CompanyFragmentsMapper fragmentMapper) {
		this.fragmentMapper = fragmentMapper;
	}

	@Override
	public Object read(ResponseReader responseReader) {
		// This reads the company fragment with the fragments mapper's companyFragmentMapper, using
		// the response reader it was given.
		return fragmentMapper.companyFragmentMapper.map(responseReader);
	}
}
