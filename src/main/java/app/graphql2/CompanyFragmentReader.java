/*
 * Object reader that turns one response object into a company fragment.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;

public final class CompanyFragmentReader implements ResponseReader.ObjectReader {
	public final ResponseFieldMapper fragmentMapper;

	public CompanyFragmentReader(ResponseFieldMapper fragmentMapper) {
		this.fragmentMapper = fragmentMapper;
	}

	@Override
	public Object read(ResponseReader responseReader) {
		// A new CompanyFragment.Mapper is created on every read call and does the mapping.
		return new app.fragments.CompanyFragment.Mapper().map(responseReader);
	}
}
