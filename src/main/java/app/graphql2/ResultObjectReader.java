package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.CourseFragment;

public final class ResultObjectReader implements ResponseReader.ObjectReader {
	public final CourseListOperation.CourseList.CourseListMapper.ObjectReaderParent reader;

	public ResultObjectReader(CourseListOperation.CourseList.CourseListMapper.ObjectReaderParent reader) {
		this.reader = reader;
	}

	@Override
	public Object read(ResponseReader responseReader) {
		// Each course is built inline. __typename is read from Course.FIELDS[0], and then the
		// course fragment is read through the fragments marker on the same object.
		CourseListOperation.Course.CourseMapper courseMapper = reader.outer.courseMapper;
		String __typename = responseReader.c(CourseListOperation.Course.FIELDS[0]);
		CourseListOperation.Course.Fragments.FragmentsMapper fragmentsMapper = courseMapper.fragmentsFieldMapper;
		CourseFragment courseFragment = responseReader.d(CourseListOperation.Course.Fragments.FragmentsMapper.FIELDS_FRAGMENTS[0], new CourseFragmentReader(fragmentsMapper));
		CourseListOperation.Course.Fragments fragments = new CourseListOperation.Course.Fragments(courseFragment);
		// If courseFragment is null, the outcome depends on the Course.Fragments constructor.
		return new CourseListOperation.Course(__typename, fragments);
	}

}
