/*
 * Reads one course-category object and returns a CourseCategoriesQuery.CourseCategory. It follows
 * the same steps as CourseCategoryMapper.map: read __typename, read the CourseCategoryFragment
 * through a CourseTemplatesFieldMapper, then wrap both. It creates no mappers of its own; it
 * reaches the existing CourseCategoryMapper through parentMapper.itemMapper on every read.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.CourseCategoryFragment;

public final class CourseCategoryNodeMapper implements ResponseReader.ObjectReader {
    public final UserItemMapper parentMapper;

    public CourseCategoryNodeMapper(UserItemMapper parentMapper) {
        this.parentMapper = parentMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        CourseCategoriesQuery.CourseCategory.CourseCategoryMapper courseCategoryMapper = parentMapper.itemMapper.courseCategoryMapper;
        // A null __typename makes the CourseCategory constructor throw, and a null fragment makes
        // the CourseCategoryFragments constructor throw.
        String typename = reader.readString(CourseCategoriesQuery.CourseCategory.fields[0]);
        CourseCategoriesQuery.CourseCategory.CourseCategoryFragments.CourseCategoryFragmentsMapper fragmentsMapper = courseCategoryMapper.fragmentsMapper;
        CourseCategoryFragment fragment = (CourseCategoryFragment) reader.readFragment(CourseCategoriesQuery.CourseCategory.CourseCategoryFragments.CourseCategoryFragmentsMapper.fields[0], new CourseTemplatesFieldMapper(fragmentsMapper));
        CourseCategoriesQuery.CourseCategory.CourseCategoryFragments fragments = new CourseCategoriesQuery.CourseCategory.CourseCategoryFragments(fragment);
        return new CourseCategoriesQuery.CourseCategory(typename, fragments);
    }
}
