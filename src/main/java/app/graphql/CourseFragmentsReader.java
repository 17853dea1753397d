package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

// Reads a course fragment object with the fragment mapper of the given mapper.
public final class CourseFragmentsReader implements ResponseReader.ObjectReader {
    /**
     * Holds the mapper whose courseFragmentMapper this reader calls.
     */
    public final DuplicateProgramMutation.Course.Fragments.FragmentsMapper mapper;

    public CourseFragmentsReader(DuplicateProgramMutation.Course.Fragments.FragmentsMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        // Maps the response object with that mapper and returns its result without change.
        return mapper.courseFragmentMapper.map(responseReader);
    }
}
