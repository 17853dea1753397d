/*
 * ObjectReader that StartExploreCourseDataMapper passes to readObject. read builds the nested
 * startExploreCourse object by delegating to that mapper's startExploreCourseFieldMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

// Reads the startExploreCourse object with the data mapper's field mapper.
public final class StartExploreCourseReader implements ResponseReader.ObjectReader {
    public final StartExploreCourseMutation.StartExploreCourseData.StartExploreCourseDataMapper mapper;

    public StartExploreCourseReader(StartExploreCourseMutation.StartExploreCourseData.StartExploreCourseDataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return mapper.startExploreCourseFieldMapper.map(responseReader);
    }
}
