/*
 * Builds one UpdatedChapter from a nested object by taking the UpdatedChapterMapper and its
 * FragmentsMapper from the owning GetChaptersForCourseChangesMapper, rather than creating new
 * ones.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ChapterFragment;

public final class NestedRecordReader implements ResponseReader.ObjectReader {
    public final ChaptersForCourseChangesQuery.GetChaptersForCourseChanges.GetChaptersForCourseChangesMapper owner;

    public NestedRecordReader(ChaptersForCourseChangesQuery.GetChaptersForCourseChanges.GetChaptersForCourseChangesMapper updatedChapterListReader) {
        this.owner = updatedChapterListReader;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        ChaptersForCourseChangesQuery.UpdatedChapter.UpdatedChapterMapper updatedChapterMapper = owner.updatedChapterFieldMapper;
        // __typename is read first, and it is the value stored in the resulting UpdatedChapter.
        String typename = responseReader.readString(ChaptersForCourseChangesQuery.UpdatedChapter.FIELDS[0]);
        ChaptersForCourseChangesQuery.UpdatedChapter.Fragments.FragmentsMapper fragmentsMapper = updatedChapterMapper.fragmentsFieldMapper;
        // The chapter fragment is read through a NestedReader around the shared FragmentsMapper,
        // keyed on that mapper's RESPONSE_FIELDS index 0; the cast expects a ChapterFragment back.
        ChapterFragment chapterFragment = (ChapterFragment) responseReader.readFragment(
                ChaptersForCourseChangesQuery.UpdatedChapter.Fragments.FragmentsMapper.RESPONSE_FIELDS[0], new NestedReader(fragmentsMapper));
        // Fragments and UpdatedChapter are built only after both reads have finished, so a failure
        // in either read builds nothing.
        ChaptersForCourseChangesQuery.UpdatedChapter.Fragments fragments = new ChaptersForCourseChangesQuery.UpdatedChapter.Fragments(chapterFragment);
        return new ChaptersForCourseChangesQuery.UpdatedChapter(typename, fragments);
    }
}
