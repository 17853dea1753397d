package app.graphql2;

public final class ItemMapperReader implements j2.m_2.b_2 {

	public final CourseOperation.Course.Fragments.CourseFragmentsMapper mapper;

	public ItemMapperReader(CourseOperation.Course.Fragments.CourseFragmentsMapper mapper) {
		this.mapper = mapper;
	}

	@Override
	public Object a(j2.m_2 responseReader) {
		// This reads the course fragment directly with the course fragments mapper, using the
		// given reader.
		return mapper.courseFragmentMapper.a(responseReader);
	}

}
