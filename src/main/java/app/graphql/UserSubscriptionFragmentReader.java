package app.graphql;

// Reads a fragment object with the fragment mapper of the given mapper.
public final class UserSubscriptionFragmentReader implements j2.m_2.b_2 {
    /**
     * Holds the mapper whose courseFragmentMapper this reader calls.
     */
    public final UpdateCourseMutation.UpdateCourse.Fragments.Mapper mapper;

    public UserSubscriptionFragmentReader(UpdateCourseMutation.UpdateCourse.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object a(j2.m_2 responseReader) {
        // Gives the whole response object to that mapper and returns its result without change.
        return mapper.courseFragmentMapper.a(responseReader);
    }
}
