/*
 * Lets readFragment parse an updated course category. Each read is handed straight to the
 * homescreen course category fragment mapper held by the wrapped fragments mapper, and that
 * mapper's result is returned unchanged.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CourseFragmentDelegateReader implements ResponseReader.ObjectReader {
    public final HomescreenChangesFragment.UpdatedCourseCategory.UpdatedCourseCategoryFragments.UpdatedCourseCategoryFragmentsMapper delegate;

    public CourseFragmentDelegateReader(HomescreenChangesFragment.UpdatedCourseCategory.UpdatedCourseCategoryFragments.UpdatedCourseCategoryFragmentsMapper updatedCourseCategoryFragmentsMapper) {
        this.delegate = updatedCourseCategoryFragmentsMapper;
    }

    @Override  // ResponseReader$ObjectReader
    public final Object read(ResponseReader reader) {
        return this.delegate.homescreenCourseCategoryFragmentMapper.map(reader);
    }
}
