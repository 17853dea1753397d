/*
 * Object reader that assembles a HomescreenChangesFragment.UpdatedCourseCategory from a response:
 * it takes the type name, then the HomescreenCourseCategoryFragment, wraps the fragment and builds
 * the category. The mappers it uses come from the HomescreenChangesFragment mapper passed in.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class UpdatedCourseCategoryReader implements ResponseReader.ObjectReader {
    public final HomescreenChangesFragment.HomescreenChangesFragmentMapper fieldReader;

    public UpdatedCourseCategoryReader(HomescreenChangesFragment.HomescreenChangesFragmentMapper fieldReader) {
        this.fieldReader = fieldReader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        // The outer mapper supplies the category mapper, whose fragments mapper is handed to
        // CourseFragmentDelegateReader below.
        HomescreenChangesFragment.UpdatedCourseCategory.UpdatedCourseCategoryMapper mapper = this.fieldReader.updatedCourseCategoryMapper;

        // Entry 0 of the category's FIELDS gives the type name, read before the fragment.
        String typename = responseReader.readString(HomescreenChangesFragment.UpdatedCourseCategory.FIELDS[0]);
        HomescreenChangesFragment.UpdatedCourseCategory.UpdatedCourseCategoryFragments.UpdatedCourseCategoryFragmentsMapper fragmentsMapper = mapper.fragmentsMapper;
        // The cast assumes the delegate reader yields a HomescreenCourseCategoryFragment; any
        // other type throws ClassCastException.
        HomescreenCourseCategoryFragment fragment = (HomescreenCourseCategoryFragment) responseReader.readFragment(HomescreenChangesFragment.UpdatedCourseCategory.UpdatedCourseCategoryFragments.UpdatedCourseCategoryFragmentsMapper.FIELDS[0], new CourseFragmentDelegateReader(fragmentsMapper));

        HomescreenChangesFragment.UpdatedCourseCategory.UpdatedCourseCategoryFragments fragments = new HomescreenChangesFragment.UpdatedCourseCategory.UpdatedCourseCategoryFragments(fragment);

        return new HomescreenChangesFragment.UpdatedCourseCategory(typename, fragments);
    }
}
