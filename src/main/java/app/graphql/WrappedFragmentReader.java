package app.graphql;

/**
 * Reads a course fragment by handing the response reader to the mapper's fragment mapper.
 */
public final class WrappedFragmentReader implements j2.m_2.b_2 {

    public final JoinGroupMutation.Course.Fragments.CourseFragmentMapper mapper;

    public WrappedFragmentReader(JoinGroupMutation.Course.Fragments.CourseFragmentMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        return mapper.courseFragmentMapper.read(responseReader);
    }
}
