package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads through the fieldMapper of the mapper's outer instance, not through the ChannelsMapper
 * itself.
 */
public final class ChatChannelsFieldMapper implements ResponseReader.ObjectReader<Object> {
  public final ChatChannelsQueryMapper.Data.Mapper.ChannelsMapper mapper;
  public ChatChannelsFieldMapper(ChatChannelsQueryMapper.Data.Mapper.ChannelsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public Object read(ResponseReader reader) {
    return mapper.outer.fieldMapper.read(reader);
  }
}
