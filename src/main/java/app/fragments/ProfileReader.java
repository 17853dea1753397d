/*
 * Builds a ProgressReviewUpdatedFragment.UpdatedReview from one nested response object. It reads
 * the type name, reads the review fragment through a ReviewFragmentReader built from the owner's
 * fragments mapper, wraps the fragment, and returns the result. Because it implements the raw
 * ObjectReader type, the result is returned as Object.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads an updated review object, including its fragment, using the mappers held by the owning reader.
 */
public final class ProfileReader implements ResponseReader.ObjectReader {
  /**
   * Mapper whose updatedReviewsMapper supplies the fragments mapper passed to
   * ReviewFragmentReader. read dereferences it on every call.
   */
  public final ProgressReviewUpdatedFragment.ProgressReviewUpdatedFragmentMapper owner;

  public ProfileReader(final ProgressReviewUpdatedFragment.ProgressReviewUpdatedFragmentMapper owner) {
    this.owner = owner;
  }

  @Override
  public Object read(ResponseReader responseReader) {
    final ProgressReviewUpdatedFragment.UpdatedReview.UpdatedReviewMapper updatedReviewMapper = this.owner.updatedReviewsMapper;

    final String __typename = responseReader.readString(ProgressReviewUpdatedFragment.UpdatedReview.FIELDS[0]);

    final ProgressReviewUpdatedFragment.UpdatedReview.UpdatedReviewFragments.UpdatedReviewFragmentsMapper fragmentsMapper = updatedReviewMapper.updatedReviewFragmentsMapper;

    final ReviewFragment reviewFragment = responseReader.readFragment(
        ProgressReviewUpdatedFragment.UpdatedReview.UpdatedReviewFragments.UpdatedReviewFragmentsMapper.FIELDS[0],
        new ReviewFragmentReader(fragmentsMapper));

    final ProgressReviewUpdatedFragment.UpdatedReview.UpdatedReviewFragments updatedReviewFragments =
        new ProgressReviewUpdatedFragment.UpdatedReview.UpdatedReviewFragments(reviewFragment);

    return new ProgressReviewUpdatedFragment.UpdatedReview(__typename, updatedReviewFragments);
  }
}
