package app.graphql2;

/**
 * Forwards the read to the chapter fragment mapper of the updated chapter.
 */
public final class NestedReader implements j2.m_2.b_2 {

    public final ChaptersForCourseChangesQuery.UpdatedChapter.Fragments.FragmentsMapper delegate;

    public NestedReader(ChaptersForCourseChangesQuery.UpdatedChapter.Fragments.FragmentsMapper fragmentsMapper) {
        this.delegate = fragmentsMapper;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        return delegate.chapterFragmentMapper.a(responseReader);
    }
}
