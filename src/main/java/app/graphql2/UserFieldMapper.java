/*
 * Builds a ChaptersForCourseQuery.Chapter2 from the response. It reads the string at the chapter's
 * first response field, then reads the chapter fragment through a CourseFragmentReader. That
 * fragment is wrapped in Chapter2.Fragments, and the two values are combined into the result.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class UserFieldMapper implements ResponseReader.ObjectReader {
    public final ChaptersForCourseQuery.GetChaptersForCourse2.Mapper source;

    public UserFieldMapper(ChaptersForCourseQuery.GetChaptersForCourse2.Mapper chapterSource) {
        this.source = chapterSource;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        // The source mapper is only a path to the nested chapter mappers; its own fields are not
        // read.
        ChaptersForCourseQuery.Chapter2.Mapper chapterMapper = this.source.chapterFieldMapper;

        String string = responseReader.readString(ChaptersForCourseQuery.Chapter2.$responseFields[0]);
        ChaptersForCourseQuery.Chapter2.Fragments.Mapper chapterFragmentMapper = chapterMapper.fragmentsFieldMapper;
        // The readFragment result is cast to ChapterFragment, so any other object type from the
        // reader throws ClassCastException here.
        ChaptersForCourseQuery.Chapter2.Fragments chapterFragments = new ChaptersForCourseQuery.Chapter2.Fragments((app.fragments.ChapterFragment) responseReader.readFragment(ChaptersForCourseQuery.Chapter2.Fragments.Mapper.$responseFields[0], new CourseFragmentReader(chapterFragmentMapper)));
        return new ChaptersForCourseQuery.Chapter2(string, chapterFragments);
    }
}
