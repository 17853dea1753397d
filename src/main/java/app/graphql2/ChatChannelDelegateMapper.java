/*
 * Adapts a PostsQuery.Data.Mapper into a ResponseReader.ObjectReader by forwarding every read,
 * unchanged, to the page mapper it holds.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChatChannelDelegateMapper implements ResponseReader.ObjectReader<Object> {
  public final PostsQuery.Data.Mapper mapper;
  public ChatChannelDelegateMapper(PostsQuery.Data.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public Object read(ResponseReader reader) {
    return mapper.pageMapper.map(reader);
  }
}
