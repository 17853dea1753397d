package app.graphql2;

import app.fragments.ChapterFragment;

/**
 * Builds a ChaptersForCourseChangesQuery.AddedChapter from a nested reader, using the mappers of
 * the enclosing source.
 */
public final class ReferralDataMapper implements j2.m_2.b_2 {
    public final AddedChapterSource source;

    public ReferralDataMapper(AddedChapterSource source) {
        this.source = source;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        ChaptersForCourseChangesQuery.AddedChapter.AddedChapterMapper mapper = this.source.outer.addedChapterMapper;
        // The type name is read first, from AddedChapter.FIELDS[0], before the fragment.
        String str = reader.c(ChaptersForCourseChangesQuery.AddedChapter.FIELDS[0]);
        ChaptersForCourseChangesQuery.AddedChapter.AddedChapterFragments.AddedChapterFragmentsMapper fragmentsMapper = mapper.fragmentsMapper;
        // The chapter fragment is read through a reader bound to the fragments mapper, then
        // wrapped in AddedChapterFragments.
        ChapterFragment fragment = reader.d(
                ChaptersForCourseChangesQuery.AddedChapter.AddedChapterFragments.AddedChapterFragmentsMapper.FIELDS[0],
                new ChapterFragmentReader(fragmentsMapper)
        );
        return new ChaptersForCourseChangesQuery.AddedChapter(str,
                new ChaptersForCourseChangesQuery.AddedChapter.AddedChapterFragments(fragment));
    }
}
