package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Lets PostsQuery.GetPostsForSubscription2.Mapper act as an ObjectReader: read passes the reader
 * to the mapper's chapterMapper and returns whatever it maps.
 */
public final class RawMapperAdapter implements ResponseReader.ObjectReader {

    public final PostsQuery.GetPostsForSubscription2.Mapper source;

    public RawMapperAdapter(PostsQuery.GetPostsForSubscription2.Mapper source) {
        this.source = source;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return source.chapterMapper.map(reader);
    }
}
