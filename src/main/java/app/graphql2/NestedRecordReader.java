package app.graphql2;

import app.fragments.ChapterFragment;

/**
 * Rebuilds one UpdatedChapter from a list item using the mappers reachable through the list
 * reader's owner.
 */
public final class NestedRecordReader implements j2.m_2.b_2 {
    public final ChaptersForCourseChangesQuery.ChaptersForCourseChanges.ChaptersForCourseChangesMapper.UpdatedChapterListReader owner;

    public NestedRecordReader(ChaptersForCourseChangesQuery.ChaptersForCourseChanges.ChaptersForCourseChangesMapper.UpdatedChapterListReader updatedChapterListReader) {
        this.owner = updatedChapterListReader;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        ChaptersForCourseChangesQuery.UpdatedChapter.UpdatedChapterMapper updatedChapterMapper = owner.owner.updatedChapterMapper;
        String typename = responseReader.c(ChaptersForCourseChangesQuery.UpdatedChapter.FIELDS[0]);
        ChaptersForCourseChangesQuery.UpdatedChapter.Fragments.FragmentsMapper fragmentsMapper = updatedChapterMapper.fragmentsMapper;
        // Typename is read first, then the ChapterFragment via NestedReader; a cast failure throws
        // ClassCastException.
        ChapterFragment chapterFragment = (ChapterFragment) responseReader.d(
                ChaptersForCourseChangesQuery.UpdatedChapter.Fragments.FragmentsMapper.FIELDS[0], new NestedReader(fragmentsMapper));
        ChaptersForCourseChangesQuery.UpdatedChapter.Fragments fragments = new ChaptersForCourseChangesQuery.UpdatedChapter.Fragments(chapterFragment);
        return new ChaptersForCourseChangesQuery.UpdatedChapter(typename, fragments);
    }
}
