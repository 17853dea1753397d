package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads the getChatChannel field with the chat channel query's data mapper
 */
public final class DataMapperDelegate implements ResponseReader.ObjectReader {
  public final ChatChannelQuery.Data.DataMapper dataMapper;

  public DataMapperDelegate(ChatChannelQuery.Data.DataMapper dataMapper) {
    this.dataMapper = dataMapper;
  }

  /**
   * Uses the data mapper's own channel mapper, so each read shares its nested message, member and
   * course mappers.
   */
  @Override
  public Object read(ResponseReader reader) {
    return dataMapper.getChatChannelFieldMapper.map(reader);
  }
}
