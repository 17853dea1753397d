package app.graphql2;

/**
 * Reads the getChatChannel field with the chat channel query's data mapper
 */
public final class DataMapperDelegate implements j2.m_2.b_2 {
  public final ChatChannelQuery.Data.DataMapper dataMapper;

  public DataMapperDelegate(ChatChannelQuery.Data.DataMapper dataMapper) {
    this.dataMapper = dataMapper;
  }

  /**
   * Uses the data mapper's own channel mapper, so each read shares its nested message, member and
   * course mappers.
   */
  @Override
  public Object a(j2.m_2 reader) {
    return dataMapper.getChatChannelFieldMapper.a(reader);
  }
}
