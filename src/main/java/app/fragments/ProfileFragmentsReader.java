/*
 * Turns an OtherUserUpdatedFragment.Mapper into an Apollo ObjectReader for User2. read forwards
 * the nested reader to the mapper's user2FieldMapper and returns what it maps, keeping no state
 * beyond that mapper.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ProfileFragmentsReader implements ResponseReader.ObjectReader<OtherUserUpdatedFragment.User2> {
  public final OtherUserUpdatedFragment.Mapper otherUserUpdatedFragmentMapper;
  public ProfileFragmentsReader(OtherUserUpdatedFragment.Mapper otherUserUpdatedFragmentMapper) {
    this.otherUserUpdatedFragmentMapper = otherUserUpdatedFragmentMapper;
  }
  @Override public OtherUserUpdatedFragment.User2 read(final ResponseReader reader) {
    return otherUserUpdatedFragmentMapper.user2FieldMapper.map(reader);
  }
}
