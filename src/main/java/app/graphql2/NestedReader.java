/*
 * Adapts an UpdatedChapter FragmentsMapper to Apollo's ObjectReader callback, so a chapter
 * fragment can be read in place.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class NestedReader implements ResponseReader.ObjectReader {

    public final ChaptersForCourseChangesQuery.UpdatedChapter.Fragments.FragmentsMapper delegate;

    public NestedReader(ChaptersForCourseChangesQuery.UpdatedChapter.Fragments.FragmentsMapper fragmentsMapper) {
        this.delegate = fragmentsMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        // Forwards the nested reader to the mapper in chapterFragmentFieldMapper and returns its
        // result.
        return delegate.chapterFragmentFieldMapper.map(responseReader);
    }
}
