/*
 * Object reader that parses a nested object with the static
 * ReviewFragment.ReviewFragmentMapper.read and returns the result untyped.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class NestedFragmentReader implements ResponseReader.ObjectReader<Object> {
  public final StudyReviewUpdatedFragment.UpdatedReview.Fragments.FragmentsMapper fragmentMapper;

  public NestedFragmentReader(
      StudyReviewUpdatedFragment.UpdatedReview.Fragments.FragmentsMapper fragmentMapper) {
    this.fragmentMapper = fragmentMapper;
  }

  @Override
  public Object read(ResponseReader reader) {
    // The result is typed Object, so callers must cast it themselves.
    return ReviewFragment.ReviewFragmentMapper.read(reader);
  }
}
