/*
 * Adapts a fragments mapper to the ResponseReader.ObjectReader interface: read hands the given
 * reader to the mapper's studyReviewFragmentFieldMapper and returns the StudyReviewFragment it
 * builds, unchanged.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CompositeFragmentReader implements ResponseReader.ObjectReader<StudyReviewFragment> {
  public final StudyFragment.Review.Fragments.FragmentsMapper mapper;

  public CompositeFragmentReader(final StudyFragment.Review.Fragments.FragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public StudyReviewFragment read(final ResponseReader responseReader) {
    return mapper.studyReviewFragmentFieldMapper.map(responseReader);
  }
}
