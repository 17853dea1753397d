package app.graphql;

// Reads the startExploreCourse object with the data mapper's field mapper.
public final class StartExploreCourseReader implements j2.m_2.b_2 {
    /**
     * Holds the data mapper, which owns the field mapper this reader uses.
     */
    public final StartExploreCourseMutation.StartExploreCourseData.StartExploreCourseDataMapper mapper;

    public StartExploreCourseReader(StartExploreCourseMutation.StartExploreCourseData.StartExploreCourseDataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object a(j2.m_2 responseReader) {
        // Maps the nested startExploreCourse object with that field mapper, so the data mapper's
        // instance is reused rather than a new one being created.
        return mapper.startExploreCourseFieldMapper.a(responseReader);
    }
}
