package app.fragments;

import j2.ResponseReader;

/**
 * Reads a course category fragment through the updated-course-category fragments mapper.
 */
public final class CourseFragmentDelegateReader implements ResponseReader.ObjectReader {
    public final HomescreenChangesFragment.UpdatedCourseCategory.UpdatedCourseCategoryFragments.Mapper delegate;

    public CourseFragmentDelegateReader(HomescreenChangesFragment.UpdatedCourseCategory.UpdatedCourseCategoryFragments.Mapper updatedCourseCategoryFragmentsMapper) {
        this.delegate = updatedCourseCategoryFragmentsMapper;
    }

    @Override  // j2.ResponseReader$ObjectReader
    public final Object read(ResponseReader reader) {
        // Whatever the inner mapper returns is passed back unchanged as the read result.
        return this.delegate.courseCategoryFragmentMapper.a(reader);
    }
}
