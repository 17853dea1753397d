/*
 * Adapts a held mapper to ResponseReader.ObjectReader, so that a readObject call builds its nested
 * value by handing the reader to that mapper's userMapper.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChildReader implements ResponseReader.ObjectReader {
    public final PostsQuery.GetPostsForSubscription2.Mapper reader;

    public ChildReader(PostsQuery.GetPostsForSubscription2.Mapper reader) {
        this.reader = reader;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return reader.userMapper.map(responseReader);
    }
}
