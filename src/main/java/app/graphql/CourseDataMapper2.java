/*
 * Builds one CreateChapter value from a createChapter response object. It uses the mappers already
 * held by the given Data mapper instead of creating new ones, and reads the type name before the
 * chapter fragment on the same reader.
 */
package app.graphql;

import app.fragments.ChapterFragment;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class CourseDataMapper2 implements ResponseReader.ObjectReader {
    public final CreateChapterMutation.Data.Mapper dataMapper;

    public CourseDataMapper2(CreateChapterMutation.Data.Mapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        CreateChapterMutation.CreateChapter.Mapper mapper = dataMapper.createChapterFieldMapper;
        // Field zero of CreateChapter's response fields is the __typename string.
        String typename = reader.readString(CreateChapterMutation.CreateChapter.$responseFields[0]);
        CreateChapterMutation.CreateChapter.Fragments.Mapper fragmentsMapper = mapper.fragmentsFieldMapper;
        // The fragment is read through an ActionFragmentMapper and then cast, so a result of any
        // other type throws ClassCastException.
        ChapterFragment chapterFragment = (ChapterFragment) reader.readFragment(
                CreateChapterMutation.CreateChapter.Fragments.Mapper.$responseFields[0],
                new ActionFragmentMapper(fragmentsMapper));
        CreateChapterMutation.CreateChapter.Fragments fragments = new CreateChapterMutation.CreateChapter.Fragments(chapterFragment);
        return new CreateChapterMutation.CreateChapter(typename, fragments);
    }
}
