package app.graphql;

/**
 * Field reader that hands the nested response to the chapter fragment mapper of
 * DuplicateChapterMutation.
 */
public final class DuplicateCourseFragmentReader implements j2.m_2.b_2 {
    public final DuplicateChapterMutation.DuplicateChapter.Fragments.FragmentsMapper fragmentsMapper;

    public DuplicateCourseFragmentReader(DuplicateChapterMutation.DuplicateChapter.Fragments.FragmentsMapper fragments) {
        this.fragmentsMapper = fragments;
    }

    @Override
    public final Object a(j2.m_2 responseReader) {
        return this.fragmentsMapper.chapterFragmentMapper.a(responseReader);
    }
}
