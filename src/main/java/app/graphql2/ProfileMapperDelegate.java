package app.graphql2;

/**
 * Reads a post like's fragment with the mapper held by its fragments mapper
 */
public final class ProfileMapperDelegate implements j2.m_2.b_2 {
  public final PostLikesQuery.PostLike.PostLikeFragments.PostLikeFragmentsMapper profileFieldMapper;

  public ProfileMapperDelegate(PostLikesQuery.PostLike.PostLikeFragments.PostLikeFragmentsMapper profileFieldMapper) {
    this.profileFieldMapper = profileFieldMapper;
  }

  /**
   * Routes the fragment read through the fragment mapper held by profileFieldMapper, so every read
   * shares one mapper.
   */
  @Override
  public Object a(j2.m_2 reader) {
    return profileFieldMapper.fragmentFieldMapper.a(reader);
  }
}
