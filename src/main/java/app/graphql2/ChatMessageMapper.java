/*
 * Adapts a PostsQuery.GetPostsForSubscription2.Mapper to ObjectReader: read() forwards the reader
 * to its actionMapper and returns that result untyped.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChatMessageMapper implements ResponseReader.ObjectReader {
  public final PostsQuery.GetPostsForSubscription2.Mapper mapper;

  public ChatMessageMapper(PostsQuery.GetPostsForSubscription2.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override public final Object read(ResponseReader reader) {
    return mapper.actionMapper.map(reader);
  }
}
