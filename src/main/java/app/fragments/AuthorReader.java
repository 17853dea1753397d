/*
 * Object reader that builds a ProgressReviewUpdatedFragment.AddedReview by forwarding the nested
 * reader to the addedReviewsMapper of the mapper passed at construction.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class AuthorReader implements ResponseReader.ObjectReader<ProgressReviewUpdatedFragment.AddedReview> {
  /**
   * Held so each read reuses the outer mapper's existing sub-mapper.
   */
  public final ProgressReviewUpdatedFragment.ProgressReviewUpdatedFragmentMapper authorMapper;

  public AuthorReader(ProgressReviewUpdatedFragment.ProgressReviewUpdatedFragmentMapper authorMapper) {
    this.authorMapper = authorMapper;
  }

  @Override
  public ProgressReviewUpdatedFragment.AddedReview read(ResponseReader reader) {
    return authorMapper.addedReviewsMapper.map(reader);
  }
}
