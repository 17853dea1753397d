package app.graphql;

// Reads a course fragment object with the fragment mapper of the given mapper.
public final class CourseFragmentsReader implements j2.m_2.b_2 {
    /**
     * Holds the mapper whose courseFragmentMapper this reader calls.
     */
    public final DuplicateProgramMutation.Course.Fragments.Mapper mapper;

    public CourseFragmentsReader(DuplicateProgramMutation.Course.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object a(j2.m_2 responseReader) {
        // Maps the response object with that mapper and returns its result without change.
        return mapper.courseFragmentMapper.a(responseReader);
    }
}
