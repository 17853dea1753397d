package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Object reader that delegates to the review mapper inside progressReviewMapper, via map2.
 */
public final class ProfileFragmentReader2 implements ResponseReader.ObjectReader<ProgressReviewFragment.Review> {
  public final ProgressReviewFragment.ProgressReviewFragmentMapper mapper;

  public ProfileFragmentReader2(final ProgressReviewFragment.ProgressReviewFragmentMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public ProgressReviewFragment.Review read(
      final ResponseReader responseReader) {
    return mapper.reviewMapper.map(responseReader);
  }
}
