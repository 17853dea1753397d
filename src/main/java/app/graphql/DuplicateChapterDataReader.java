/*
 * Object reader used by DuplicateChapterMutation.Data.DataMapper to turn the duplicateChapter
 * response object into a DuplicateChapter. It reaches the nested mappers through the DataMapper it
 * holds. It reads __typename first, then the chapter fragment, and wraps both, following the same
 * steps as DuplicateChapterMapper.map.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ChapterFragment;

public final class DuplicateChapterDataReader implements ResponseReader.ObjectReader {
    public DuplicateChapterDataReader(DuplicateChapterMutation.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        DuplicateChapterMutation.DuplicateChapter.DuplicateChapterMapper chapterMapper = this.dataMapper.duplicateChapterMapper;
        String typename = reader.readString(DuplicateChapterMutation.DuplicateChapter.fields[0]);
        DuplicateChapterMutation.DuplicateChapter.Fragments.FragmentsMapper fragmentsMapper = chapterMapper.fragmentsMapper;
        // The cast assumes the fragment reader returns a ChapterFragment; a null fragment makes
        // the Fragments constructor throw.
        ChapterFragment chapterFragment = (ChapterFragment) reader.readFragment(DuplicateChapterMutation.DuplicateChapter.Fragments.FragmentsMapper.fields[0], new DuplicateCourseFragmentReader(fragmentsMapper));
        DuplicateChapterMutation.DuplicateChapter.Fragments fragments = new DuplicateChapterMutation.DuplicateChapter.Fragments(chapterFragment);
        return new DuplicateChapterMutation.DuplicateChapter(typename, fragments);
    }

    public final DuplicateChapterMutation.Data.DataMapper dataMapper;
}
