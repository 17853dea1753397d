/*
 * Adapts a ChatChannelQuery.Data.DataMapper into an ObjectReader: each read goes to its
 * getChatChannelFieldMapper, and the mapped result comes back as a plain Object.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChatChannelsFieldMapper implements ResponseReader.ObjectReader<Object> {
  public final ChatChannelQuery.Data.DataMapper mapper;
  public ChatChannelsFieldMapper(ChatChannelQuery.Data.DataMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public Object read(ResponseReader reader) {
    return mapper.getChatChannelFieldMapper.map(reader);
  }
}
