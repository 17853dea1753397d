package app.graphql2;

/**
 * Delegates chapter fragment reading to the mapper's chapterFragmentMapper.
 */
public final class CourseFragmentReader implements j2.m_2.b_2 {
    public final ChaptersForCourseQuery.Chapter2.ChapterFragments.ChapterFragmentsMapper mapper;

    public CourseFragmentReader(ChaptersForCourseQuery.Chapter2.ChapterFragments.ChapterFragmentsMapper chapterFragmentsMapper) {
        this.mapper = chapterFragmentsMapper;
    }

    @Override
    public final Object a(j2.m_2 responseReader) {
        return this.mapper.chapterFragmentMapper.a(responseReader);
    }
}
