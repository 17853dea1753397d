/*
 * Serves as the ObjectReader that UserBasicFragment.Profile.ProfileFragments.Mapper passes to
 * readFragment. It calls back into that mapper's profileFragmentFieldMapper, so one
 * ProfileFragment2 mapper per fragments mapper is reused.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ProfileFragmentsReaderFromUser implements ResponseReader.ObjectReader<ProfileFragment2> {
  public final UserBasicFragment.Profile.ProfileFragments.Mapper fragmentsMapper;
  public ProfileFragmentsReaderFromUser(UserBasicFragment.Profile.ProfileFragments.Mapper fragmentsMapper) {
    this.fragmentsMapper = fragmentsMapper;
  }
  @Override public ProfileFragment2 read(final ResponseReader reader) {
      return fragmentsMapper.profileFragmentFieldMapper.map(reader);
  }
}
