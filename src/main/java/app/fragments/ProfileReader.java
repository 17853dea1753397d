package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads an updated review object, including its fragment, using the mappers held by the owning reader.
 */
public final class ProfileReader implements ResponseReader.ObjectReader {
  /**
   * Supplies the mappers held by the enclosing reader, reached through its outer field.
   */
  public final UpdatedReviewOperation.DataMapper.UpdatedReviewReader owner;

  public ProfileReader(final UpdatedReviewOperation.DataMapper.UpdatedReviewReader owner) {
    this.owner = owner;
  }

  @Override
  public Object read(ResponseReader responseReader) {
    final UpdatedReviewOperation.UpdatedReview.Mapper updatedReviewMapper = this.owner.outer.updatedReviewMapper;

    final String __typename = responseReader.readString(UpdatedReviewOperation.UpdatedReview.$responseFields[0]);

    final UpdatedReviewOperation.UpdatedReview.UpdatedReviewFragments.Mapper fragmentsMapper = updatedReviewMapper.fragmentsFieldMapper;

    // The review fragment is read with the fragment field of UpdatedReviewFragments and wrapped
    // before building the update.
    final ReviewFragment reviewFragment = responseReader.readFragment(
        UpdatedReviewOperation.UpdatedReview.UpdatedReviewFragments.Mapper.$responseFields[0],
        new ReviewFragmentReader(fragmentsMapper));

    final UpdatedReviewOperation.UpdatedReview.UpdatedReviewFragments updatedReviewFragments =
        new UpdatedReviewOperation.UpdatedReview.UpdatedReviewFragments(reviewFragment);

    return new UpdatedReviewOperation.UpdatedReview(__typename, updatedReviewFragments);
  }
}
