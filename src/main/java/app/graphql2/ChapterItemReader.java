package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.UserBasicFragment;

/**
 * Reads one CourseQuery.CallModel: its __typename, then the UserBasicFragment from the same
 * object.
 */
public final class ChapterItemReader implements ResponseReader.ObjectReader {
    public final CourseResponseMapper courseResponseMapper;

    public ChapterItemReader(CourseResponseMapper courseResponseMapper) {
        this.courseResponseMapper = courseResponseMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        CourseQuery.CallModel.CallModelMapper callModelMapper = this.courseResponseMapper.fragmentMapper.fragmentsMapper;
        // The type name is read before the fragment, matching the order of CallModel.FIELDS.
        String typename = responseReader.c(CourseQuery.CallModel.FIELDS[0]);
        CourseQuery.CallModel.Fragments.FragmentsMapper fragmentsMapper = callModelMapper.fragmentsMapper;
        UserBasicFragment userBasicFragment = (UserBasicFragment) responseReader.d(CourseQuery.CallModel.Fragments.FragmentsMapper.FIELDS[0], new UserBasicFragmentReader(fragmentsMapper));
        // A null fragment throws in the Fragments constructor if that class checks for null, as
        // the other fragment holders here do.
        CourseQuery.CallModel.Fragments fragments = new CourseQuery.CallModel.Fragments(userBasicFragment);
        return new CourseQuery.CallModel(typename, fragments);
    }
}
