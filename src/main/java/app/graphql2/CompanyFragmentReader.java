package app.graphql2;

public final class CompanyFragmentReader implements j2.m_2.b_2 {
	public final CompanyBasicOperation.Company.Fragments.CompanyFragmentsMapper fragmentMapper;

	public CompanyFragmentReader(CompanyBasicOperation.Company.Fragments.CompanyFragmentsMapper fragmentMapper) {
		this.fragmentMapper = fragmentMapper;
	}

	@Override
	public Object a(j2.m_2 responseReader) {
		// This reads the company fragment with the fragments mapper's companyFragmentMapper, using
		// the response reader it was given.
		return fragmentMapper.companyFragmentMapper.map(responseReader);
	}
}
