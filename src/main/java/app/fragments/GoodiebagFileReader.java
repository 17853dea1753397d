package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Object reader that delegates to the assessment mode fragment mapper of the given mapper, via
 * map2.
 */
public final class GoodiebagFileReader implements ResponseReader.ObjectReader<AssessmentModeFragment> {
  public final AssessmentModeFragmentsMapper mapper;

  public GoodiebagFileReader(final AssessmentModeFragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public AssessmentModeFragment read(
      final ResponseReader responseReader) {
    return mapper.assessmentModeFragmentMapper.map2(responseReader);
  }
}
