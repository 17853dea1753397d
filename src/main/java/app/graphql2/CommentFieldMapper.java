/*
 * Lets an Apollo response reader parse a nested object by passing it to the
 * getExploreCoursesFieldMapper of an ExploreSearchDataQuery data mapper; the wrapper keeps no
 * other state.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CommentFieldMapper implements ResponseReader.ObjectReader {
    public final ExploreSearchDataQuery.Data.DataMapper source;


    public CommentFieldMapper(ExploreSearchDataQuery.Data.DataMapper mapper) {
        this.source = mapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        ExploreSearchDataQuery.Data.DataMapper mapper = this.source;
        return mapper.getExploreCoursesFieldMapper.map(responseReader);
    }
}
