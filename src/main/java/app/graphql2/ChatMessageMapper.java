package app.graphql2;

/**
 * Adapter whose result comes from a static mapping call, not from the stored mapper.
 */
public final class ChatMessageMapper implements j2.m_2.b_2 {
  public final PostsQuery.Post.PostMapper.ProfileDataMapper mapper;

  public ChatMessageMapper(PostsQuery.Post.PostMapper.ProfileDataMapper mapper) {
    this.mapper = mapper;
  }

  /**
   * The stored mapper is unused here; mapping is done by Action2Mapper.map.
   */
  @Override public final Object a(j2.m_2 reader) {
    return PostsQuery.Action2.Action2Mapper.map(reader);
  }
}
