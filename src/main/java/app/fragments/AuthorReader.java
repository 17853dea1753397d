package app.fragments;

import j2.ResponseReader;

/**
 * Reads an Author using the mapper owned by the outer ProgressReviewUpdatedFragment mapper.
 */
public final class AuthorReader implements ResponseReader.ObjectReader<ProgressReviewUpdatedFragment.Author> {
  public final ProgressReviewUpdatedFragment.Mapper.AddedReviewReader authorMapper;

  public AuthorReader(ProgressReviewUpdatedFragment.Mapper.AddedReviewReader authorMapper) {
    this.authorMapper = authorMapper;
  }

  @Override
  public ProgressReviewUpdatedFragment.Author read(ResponseReader reader) {
    // Goes through the AddedReviewReader's outer mapper to reach addedReviewMapper.
    return authorMapper.outer.addedReviewMapper.map(reader);
  }
}
