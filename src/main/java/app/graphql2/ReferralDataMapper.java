/*
 * Object reader that builds one ChaptersForCourseChangesQuery.AddedChapter from a response object,
 * using the mapper instances held by a GetChaptersForCourseChangesMapper.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ChapterFragment;

public final class ReferralDataMapper implements ResponseReader.ObjectReader {
    public final ChaptersForCourseChangesQuery.GetChaptersForCourseChanges.GetChaptersForCourseChangesMapper source;

    public ReferralDataMapper(ChaptersForCourseChangesQuery.GetChaptersForCourseChanges.GetChaptersForCourseChangesMapper source) {
        this.source = source;
    }

    @Override
    public final Object read(ResponseReader reader) {
        // Only fragmentsFieldMapper is used from the chapter mapper. __typename is read from
        // FIELDS[0], then the ChapterFragment is read at RESPONSE_FIELDS[0] through a
        // ReaderDelegate around it, and both are wrapped into the AddedChapter.
        ChaptersForCourseChangesQuery.AddedChapter.AddedChapterMapper mapper = this.source.addedChapterFieldMapper;
        String str = reader.readString(ChaptersForCourseChangesQuery.AddedChapter.FIELDS[0]);
        ChaptersForCourseChangesQuery.AddedChapter.Fragments.FragmentsMapper fragmentsMapper = mapper.fragmentsFieldMapper;
        ChapterFragment fragment = reader.readFragment(
                ChaptersForCourseChangesQuery.AddedChapter.Fragments.FragmentsMapper.RESPONSE_FIELDS[0],
                new ReaderDelegate(fragmentsMapper)
        );
        return new ChaptersForCourseChangesQuery.AddedChapter(str,
                new ChaptersForCourseChangesQuery.AddedChapter.Fragments(fragment));
    }
}
