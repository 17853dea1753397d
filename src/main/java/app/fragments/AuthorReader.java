package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads an Author using the mapper owned by the outer ProgressReviewUpdatedFragment mapper.
 */
public final class AuthorReader implements ResponseReader.ObjectReader<ProgressReviewUpdatedFragment.Author> {
  public final ProgressReviewUpdatedFragment.ProgressReviewUpdatedFragmentMapper.AddedReviewReader authorMapper;

  public AuthorReader(ProgressReviewUpdatedFragment.ProgressReviewUpdatedFragmentMapper.AddedReviewReader authorMapper) {
    this.authorMapper = authorMapper;
  }

  @Override
  public ProgressReviewUpdatedFragment.Author read(ResponseReader reader) {
    // Goes through the AddedReviewReader's outer mapper to reach addedReviewMapper.
    return authorMapper.outer.addedReviewMapper.map(reader);
  }
}
