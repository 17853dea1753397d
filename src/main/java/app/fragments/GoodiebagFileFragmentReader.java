/*
 * Adapts a FileFragmentsMapper to the ResponseReader.ObjectReader interface: read passes the given
 * reader to the mapper's goodiebagFileFragmentMapper and returns the resulting
 * GoodiebagFileFragment, adding no logic or state beyond the held mapper.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import app.fragments.GoodiebagFragment.GoodiebagFile2.Fragments.FileFragmentsMapper;

public final class GoodiebagFileFragmentReader implements ResponseReader.ObjectReader<GoodiebagFileFragment> {
  public final FileFragmentsMapper mapper;

  public GoodiebagFileFragmentReader(final FileFragmentsMapper mapper) {
    this.mapper = mapper;
  }

  @Override
  public GoodiebagFileFragment read(
      final ResponseReader responseReader) {
    return mapper.goodiebagFileFragmentMapper.map(responseReader);
  }
}
