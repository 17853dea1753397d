package app.fragments;

import j2.ResponseReader;

/**
 * Object reader for the updated-review fragment; it ignores the stored mapper and delegates to
 * ReviewFragment.Mapper.
 */
public final class NestedFragmentReader implements ResponseReader.ObjectReader<Object> {
  public final StudyReviewUpdatedFragment.UpdatedReview.UpdatedReviewFragments.UpdatedReviewFragmentsMapper fragmentMapper;

  public NestedFragmentReader(
      StudyReviewUpdatedFragment.UpdatedReview.UpdatedReviewFragments.UpdatedReviewFragmentsMapper fragmentMapper) {
    this.fragmentMapper = fragmentMapper;
  }

  @Override
  public Object read(ResponseReader reader) {
    // The result is untyped, so the caller casts it to the review fragment type.
    return ReviewFragment.Mapper.fromReader(reader);
  }
}
