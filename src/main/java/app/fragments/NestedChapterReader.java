package app.fragments;

import app.fragments.HomeScreenFragment.CourseCategory;
import app.fragments.HomeScreenFragment.CourseCategory.CourseCategory2MapperFactory;
import app.fragments.HomeScreenFragment.CourseCategory.Fragments;
import app.fragments.HomeScreenFragment.Mapper;
import app.fragments.HomeScreenFragment.Mapper.CourseCategoryReader;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Objects;

/**
 * Reads a CourseCategory2 for the owning home-screen mapper: typename first, then the category
 * fragment spread through a nested reader.
 */
public final class NestedChapterReader implements ResponseReader.ObjectReader {
    public final CourseCategoryReader owner;

    public NestedChapterReader(CourseCategoryReader courseCategoryReader) {
        this.owner = courseCategoryReader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        HomeScreenFragmentMapper homeScreenFragmentMapper = this.owner.owner;
        CourseCategory2MapperFactory courseCategory2MapperFactory = homeScreenFragmentMapper.courseCategoryMapper;
        // Fails early if the owning mapper was never given a category mapper.
        Objects.requireNonNull(courseCategory2MapperFactory);
        String c = responseReader.c(CourseCategory2.FIELDS[0]);
        Fragments.FragmentsMapper fragmentsMapper = courseCategory2MapperFactory.fragmentsMapper;
        Objects.requireNonNull(fragmentsMapper);
        return new CourseCategory2(c, new Fragments((HomescreenCourseCategoryFragment) responseReader.d(Fragments.FragmentsMapper.FIELDS[0], new ChapterNestedReader(fragmentsMapper))));
    }
}
