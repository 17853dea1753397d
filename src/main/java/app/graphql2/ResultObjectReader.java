/*
 * Builds one UserSubscriptionsQuery.Course from a response object, using mappers taken from the
 * given GetUserSubscriptions2 mapper. It reaches courseFragmentFieldMapper through
 * coursesFieldMapper and fragmentsFieldMapper. It reads __typename, then the course fragment,
 * wraps the fragment in Course.Fragments and returns the new Course.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.CourseFragment;

public final class ResultObjectReader implements ResponseReader.ObjectReader {
	public final UserSubscriptionsQuery.GetUserSubscriptions2.Mapper reader;

	public ResultObjectReader(UserSubscriptionsQuery.GetUserSubscriptions2.Mapper reader) {
		this.reader = reader;
	}

	@Override
	public Object read(ResponseReader responseReader) {
		UserSubscriptionsQuery.Course.Mapper courseMapper = reader.coursesFieldMapper;
		String __typename = responseReader.readString(UserSubscriptionsQuery.Course.FIELDS[0]);
		UserSubscriptionsQuery.Course.Fragments.Mapper fragmentsMapper = courseMapper.fragmentsFieldMapper;
		CourseFragment courseFragment = responseReader.readFragment(UserSubscriptionsQuery.Course.Fragments.Mapper.FIELDS[0], app.apollo.FieldReaders.of(fragmentsMapper.courseFragmentFieldMapper));
		UserSubscriptionsQuery.Course.Fragments fragments = new UserSubscriptionsQuery.Course.Fragments(courseFragment);
		return new UserSubscriptionsQuery.Course(__typename, fragments);
	}

}
