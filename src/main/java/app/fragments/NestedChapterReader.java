/*
 * Reads one course category object for the home screen fragment mapper. It builds a CourseCategory
 * from the category's typename and a Fragments holder wrapping the
 * HomescreenCourseCategoryFragment.
 */
package app.fragments;

import app.fragments.HomeScreenFragment.CourseCategory;
import app.fragments.HomeScreenFragment.CourseCategory.Fragments;
import app.fragments.HomeScreenFragment.Mapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Objects;

public final class NestedChapterReader implements ResponseReader.ObjectReader {
    public final Mapper owner;

    public NestedChapterReader(Mapper courseCategoryReader) {
        this.owner = courseCategoryReader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        Mapper homeScreenFragmentMapper = this.owner;
        CourseCategory.Mapper courseCategory2MapperFactory = homeScreenFragmentMapper.courseCategoryFieldMapper;
        Objects.requireNonNull(courseCategory2MapperFactory);
        // The typename is read first; the category's fragments mapper is then null-checked and
        // handed to ChapterNestedReader for the fragment read.
        String c = responseReader.readString(CourseCategory.FIELDS[0]);
        Fragments.Mapper fragmentsMapper = courseCategory2MapperFactory.fragmentsFieldMapper;
        Objects.requireNonNull(fragmentsMapper);
        // The fragment is read against the fragments mapper's first field, and the result is cast
        // to HomescreenCourseCategoryFragment.
        return new CourseCategory(c, new Fragments((HomescreenCourseCategoryFragment) responseReader.readFragment(Fragments.Mapper.FIELDS[0], new ChapterNestedReader(fragmentsMapper))));
    }
}
