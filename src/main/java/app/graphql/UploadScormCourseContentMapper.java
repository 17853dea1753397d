/*
 * Builds the uploadScormCourseContent object for UploadScormCourseContentMutation.Data.DataMapper,
 * which passes itself in. read takes the __typename string, then the course fragment through a
 * UserInvitedFragmentFieldReader that wraps the data mapper's nested FragmentsMapper, and wraps
 * both in UploadScormCourseContent.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.CourseFragment;

public final class UploadScormCourseContentMapper implements ResponseReader.ObjectReader {
    public final UploadScormCourseContentMutation.Data.DataMapper dataMapper;

    public UploadScormCourseContentMapper(UploadScormCourseContentMutation.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        UploadScormCourseContentMutation.UploadScormCourseContent.UploadScormCourseContentMapper contentMapper = this.dataMapper.uploadScormCourseContentMapper;
        String typename = reader.readString(UploadScormCourseContentMutation.UploadScormCourseContent.FIELDS[0]);
        UploadScormCourseContentMutation.UploadScormCourseContent.Fragments.FragmentsMapper fragmentsMapper = contentMapper.fragmentsMapper;
        // The cast throws ClassCastException if readFragment returns something other than a
        // CourseFragment; a null result makes the Fragments constructor throw
        // NullPointerException.
        CourseFragment courseFragment = (CourseFragment) reader.readFragment(UploadScormCourseContentMutation.UploadScormCourseContent.Fragments.FragmentsMapper.FIELDS[0], new UserInvitedFragmentFieldReader(fragmentsMapper));
        UploadScormCourseContentMutation.UploadScormCourseContent.Fragments fragments = new UploadScormCourseContentMutation.UploadScormCourseContent.Fragments(courseFragment);
        return new UploadScormCourseContentMutation.UploadScormCourseContent(typename, fragments);
    }
}
