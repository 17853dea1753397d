/*
 * Reads a chapter fragment for DuplicateChapterMutation by handing the reader to the
 * chapterFragmentMapper held by the given fragments mapper, and returns whatever that mapper
 * builds.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class DuplicateCourseFragmentReader implements ResponseReader.ObjectReader {
    public final DuplicateChapterMutation.DuplicateChapter.Fragments.FragmentsMapper fragmentsMapper;

    public DuplicateCourseFragmentReader(DuplicateChapterMutation.DuplicateChapter.Fragments.FragmentsMapper fragments) {
        this.fragmentsMapper = fragments;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return this.fragmentsMapper.chapterFragmentMapper.map(responseReader);
    }
}
