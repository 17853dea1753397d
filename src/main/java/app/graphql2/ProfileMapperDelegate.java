package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads a post like's fragment with the mapper held by its fragments mapper
 */
public final class ProfileMapperDelegate implements ResponseReader.ObjectReader {
  public final PostLikesQuery.PostLike.PostLikeFragments.PostLikeFragmentsMapper profileFieldMapper;

  public ProfileMapperDelegate(PostLikesQuery.PostLike.PostLikeFragments.PostLikeFragmentsMapper profileFieldMapper) {
    this.profileFieldMapper = profileFieldMapper;
  }

  /**
   * Routes the fragment read through the fragment mapper held by profileFieldMapper, so every read
   * shares one mapper.
   */
  @Override
  public Object read(ResponseReader reader) {
    return profileFieldMapper.fragmentMapper.map(reader);
  }
}
