/*
 * Lets a ChaptersForCourseQuery chapter's Fragments mapper act as an Apollo ObjectReader: read
 * passes the current response object to its chapterFragmentFieldMapper and returns the parsed
 * fragment.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CourseFragmentReader implements ResponseReader.ObjectReader {
    public final ChaptersForCourseQuery.Chapter2.Fragments.Mapper mapper;

    public CourseFragmentReader(ChaptersForCourseQuery.Chapter2.Fragments.Mapper chapterFragmentsMapper) {
        this.mapper = chapterFragmentsMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return this.mapper.chapterFragmentFieldMapper.map(responseReader);
    }
}
