package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Object reader that delegates to the study review fragment mapper of the given mapper.
 */
public final class CompositeFragmentReader implements ResponseReader.ObjectReader<StudyReviewFragment> {
  public final ReviewFragmentsMapper mapper;

  public CompositeFragmentReader(final ReviewFragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public StudyReviewFragment read(final ResponseReader responseReader) {
    return mapper.studyReviewFragmentMapper.map(responseReader);
  }
}
