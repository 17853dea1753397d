package app.graphql2;

public final class CompanyDistributeFragmentReader implements j2.m_2.b_2 {
	public final GetCompaniesAllowedToDistributeToQuery.Company2.Fragments.FragmentsMapper fragmentMapper;

	public CompanyDistributeFragmentReader(GetCompaniesAllowedToDistributeToQuery.Company2.Fragments.FragmentsMapper fragmentMapper) {
		this.fragmentMapper = fragmentMapper;
	}

	@Override
	public Object a(j2.m_2 responseReader) {
		// Each company's distribute fragment is read with the mapper held in Company2's
		// FragmentsMapper, from the same reader as the company.
		return fragmentMapper.companyDistributeFragmentFieldMapper.map(responseReader);
	}
}
