package app.fragments;

import app.fragments.HomeScreenFragment.CourseCategory2;
import app.fragments.HomeScreenFragment.CourseCategory2.CourseCategory2MapperFactory;
import app.fragments.HomeScreenFragment.CourseCategory2.Fragments;
import app.fragments.HomeScreenFragment.HomeScreenFragmentMapper;
import app.fragments.HomeScreenFragment.HomeScreenFragmentMapper.CourseCategoryReader;
import j2.m_2;
import java.util.Objects;

/**
 * Reads a CourseCategory2 for the owning home-screen mapper: typename first, then the category
 * fragment spread through a nested reader.
 */
public final class NestedChapterReader implements m_2.b_2 {
    public final CourseCategoryReader owner;

    public NestedChapterReader(CourseCategoryReader courseCategoryReader) {
        this.owner = courseCategoryReader;
    }

    @Override
    public final Object a(m_2 responseReader) {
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
