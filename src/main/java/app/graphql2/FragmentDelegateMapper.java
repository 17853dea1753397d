/*
 * Exposes the course fragment mapper of a JoinCompanyInfoQuery fragments mapper as an
 * ObjectReader: read forwards the reader to courseFragmentMapper.map and returns the result.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentDelegateMapper implements ResponseReader.ObjectReader<Object> {

	public final JoinCompanyInfoQuery.Course.Fragments.FragmentsMapper delegate;

	public FragmentDelegateMapper(JoinCompanyInfoQuery.Course.Fragments.FragmentsMapper delegate) {
		this.delegate = delegate;
	}

	@Override
	public Object read(ResponseReader responseReader) {
		return delegate.courseFragmentMapper.map(responseReader);
	}

}
