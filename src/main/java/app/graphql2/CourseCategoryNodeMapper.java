package app.graphql2;

import app.fragments.CourseCategoryFragment;

/**
 * This builds one CourseCategory per list element. The parent's dataMapper supplies the cached
 * mappers, so no new ones are created for each item.
 */
public final class CourseCategoryNodeMapper implements j2.m_2.b_2 {
    public final CourseCategoryListMapper parentMapper;

    public CourseCategoryNodeMapper(CourseCategoryListMapper parentMapper) {
        this.parentMapper = parentMapper;
    }

    @Override
    public Object a(j2.m_2 reader) {
        CourseCategoriesQuery.CourseCategory.CourseCategoryMapper courseCategoryMapper = parentMapper.dataMapper.courseCategoryMapper;
        String typename = reader.c(CourseCategoriesQuery.CourseCategory.fields[0]);
        CourseCategoriesQuery.CourseCategory.CourseCategoryFragments.CourseCategoryFragmentsMapper fragmentsMapper = courseCategoryMapper.fragmentsMapper;
        // This uses the same spread field and delegate as CourseCategoryMapper, which keeps the
        // two read paths identical.
        CourseCategoryFragment fragment = reader.d(CourseCategoriesQuery.CourseCategory.CourseCategoryFragments.CourseCategoryFragmentsMapper.fields[0], new CourseCategoryFragmentDelegateMapper(fragmentsMapper));
        CourseCategoriesQuery.CourseCategory.CourseCategoryFragments fragments = new CourseCategoriesQuery.CourseCategory.CourseCategoryFragments(fragment);
        return new CourseCategoriesQuery.CourseCategory(typename, fragments);
    }
}
