/*
 * Adapts an AssessmentModeFragments.Mapper to the ResponseReader.ObjectReader interface: read
 * delegates the given reader to the mapper's assessmentModeFragmentFieldMapper and returns the
 * AssessmentModeFragment it builds, adding no logic of its own.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.ChapterFragment.AssessmentMode.AssessmentModeFragments;

public final class GoodiebagFileReader implements ResponseReader.ObjectReader<AssessmentModeFragment> {
  public final AssessmentModeFragments.Mapper mapper;

  public GoodiebagFileReader(final AssessmentModeFragments.Mapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public AssessmentModeFragment read(
      final ResponseReader responseReader) {
    return mapper.assessmentModeFragmentFieldMapper.map(responseReader);
  }
}
