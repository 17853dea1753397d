package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

// Reads a fragment object with the fragment mapper of the given mapper.
public final class UserSubscriptionFragmentReader implements ResponseReader.ObjectReader {
    /**
     * Holds the mapper whose courseFragmentMapper this reader calls.
     */
    public final UpdateCourseMutation.UpdateCourse.Fragments.FragmentsMapper mapper;

    public UserSubscriptionFragmentReader(UpdateCourseMutation.UpdateCourse.Fragments.FragmentsMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        // Gives the whole response object to that mapper and returns its result without change.
        return mapper.courseFragmentMapper.map(responseReader);
    }
}
