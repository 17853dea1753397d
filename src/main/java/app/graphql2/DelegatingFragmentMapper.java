/*
 * Exposes the company fragment mapper of an ActiveSubQuery fragments mapper as an ObjectReader:
 * read forwards the reader to companyFragmentMapper.map and returns the result.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class DelegatingFragmentMapper implements ResponseReader.ObjectReader<Object> {

	public final ActiveSubQuery.Company2.Fragments.CompanyFragmentsMapper delegate;

	public DelegatingFragmentMapper(ActiveSubQuery.Company2.Fragments.CompanyFragmentsMapper delegate) {
		this.delegate = delegate;
	}

	@Override
	public Object read(ResponseReader responseReader) {
		return delegate.companyFragmentMapper.map(responseReader);
	}
}
