/*
 * An ObjectReader whose read passes the ResponseReader to the static
 * TimestampsUpdateFragment.Mapper.read and returns the object that method builds.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader.ObjectReader;

public final class ReferralFragmentReader implements ObjectReader {
  public final ResponseFieldMapper fragment;

  public ReferralFragmentReader(ResponseFieldMapper fragment) {
    this.fragment = fragment;
  }

  @Override
  public final Object read(ResponseReader reader) {
    return TimestampsUpdateFragment.Mapper.read(reader);
  }
}
