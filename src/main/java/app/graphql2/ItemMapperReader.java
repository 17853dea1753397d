/*
 * Object reader for the course fragment of ActiveSubQuery. It delegates each read to
 * courseFragmentMapper of the given course fragments mapper.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ItemMapperReader implements ResponseReader.ObjectReader {

	public final ActiveSubQuery.Course.Fragments.CourseFragmentsMapper mapper;

	public ItemMapperReader(ActiveSubQuery.Course.Fragments.CourseFragmentsMapper mapper) {
		this.mapper = mapper;
	}

	@Override
	public Object read(ResponseReader responseReader) {
		return mapper.courseFragmentMapper.map(responseReader);
	}

}
