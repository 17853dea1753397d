/*
 * Object reader for the progress fragment of ActiveSubQuery. Each read hands the response reader
 * to the progressFragmentMapper held by the given fragments mapper.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentMapperReader implements ResponseReader.ObjectReader {
	public final ActiveSubQuery.Progress.Fragments.ProgressFragmentsMapper fragmentMapper;

	public FragmentMapperReader(ActiveSubQuery.Progress.Fragments.ProgressFragmentsMapper fragmentMapper) {
		this.fragmentMapper = fragmentMapper;
	}

	@Override
	public Object read(ResponseReader responseReader) {
		return fragmentMapper.progressFragmentMapper.map(responseReader);
	}

}
