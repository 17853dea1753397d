package app.graphql2;

import j2.ResponseReader;

/**
 * Forwards the read to the delegate's company fragment mapper, reusing its instance across reads.
 */
public final class DelegatingFragmentMapper implements ResponseReader.ObjectReader<Object> {

	public final ActiveSubQuery.Company2.CompanyFragments.CompanyFragmentsMapper delegate;

	public DelegatingFragmentMapper(ActiveSubQuery.Company2.CompanyFragments.CompanyFragmentsMapper delegate) {
		this.delegate = delegate;
	}

	@Override
	public Object read(ResponseReader responseReader) {
		return delegate.companyFragmentMapper.read(responseReader);
	}
}
