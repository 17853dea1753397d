/*
 * Object reader for PostCountQuery's counts field. Each read parses the nested object with the
 * static PostsCounts.Mapper.read and returns the resulting PostsCounts as an Object.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class PostCountsFieldReader implements ResponseReader.ObjectReader {
    public final PostCountQuery.Data.Mapper mapper;

    public PostCountsFieldReader(PostCountQuery.Data.Mapper dataMapper) {
        this.mapper = dataMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return PostCountQuery.PostsCounts.Mapper.read(responseReader);
    }
}
