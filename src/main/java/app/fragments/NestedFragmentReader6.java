/*
 * Lets a ProgressReviewFragment Review fragments mapper act as an Apollo ObjectReader. read passes
 * the response reader straight to that mapper's reviewFragmentMapper and returns the
 * ReviewFragment it builds.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.ProgressReviewFragment.Review;

public final class NestedFragmentReader6 implements ResponseReader.ObjectReader<ReviewFragment> {
  public final Review.ReviewFragments.ReviewFragmentsMapper reviewFragmentsMapper;
  public NestedFragmentReader6(Review.ReviewFragments.ReviewFragmentsMapper reviewFragmentsMapper) {
    this.reviewFragmentsMapper = reviewFragmentsMapper;
  }
  @Override public ReviewFragment read(final ResponseReader reader) {
    return reviewFragmentsMapper.reviewFragmentMapper.map(reader);
  }
}
