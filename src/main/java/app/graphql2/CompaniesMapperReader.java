package app.graphql2;

public final class CompaniesMapperReader implements j2.m_2.b_2 {
	public final CompaniesOperation.Data.DataMapper mapper;

	public CompaniesMapperReader(CompaniesOperation.Data.DataMapper mapper) {
		this.mapper = mapper;
	}

	@Override
	public Object a(j2.m_2 responseReader) {
		// This delegates straight to the nested mapper of DataMapper, reading from the same
		// responseReader.
		return mapper.mapper.a(responseReader);
	}

}
