/*
 * Adapts a HomeScreenFragment.CourseCategory.Fragments.Mapper to the ObjectReader interface. Each
 * read passes the nested response reader to that mapper's
 * homescreenCourseCategoryFragmentFieldMapper and returns its result unchanged.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChapterNestedReader implements ResponseReader.ObjectReader {
    public final HomeScreenFragment.CourseCategory.Fragments.Mapper reader;

    public ChapterNestedReader(HomeScreenFragment.CourseCategory.Fragments.Mapper reader) {
        this.reader = reader;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return this.reader.homescreenCourseCategoryFragmentFieldMapper.map(reader);
    }
}
