/*
 * Wraps a ChapterUpdatedFragment.Chapter.Fragments.FragmentsMapper as an ObjectReader. Each read
 * hands the nested response object to its chapterFragmentMapper and returns whatever that mapper
 * builds.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ProgressReviewNestedReader implements ResponseReader.ObjectReader {
    public final ChapterUpdatedFragment.Chapter.Fragments.FragmentsMapper reader;

    public ProgressReviewNestedReader(ChapterUpdatedFragment.Chapter.Fragments.FragmentsMapper reader) {
        this.reader = reader;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return this.reader.chapterFragmentMapper.map(reader);
    }
}
