/*
 * Reads the UserUpdated fragment of a listenUserChanges object. It takes the string at
 * OtherUserUpdatedFragment.FIELDS[0], then the nested object at FIELDS[1] through a
 * ProfileFragmentsReader built on the fragment mapper that the given FragmentsMapper holds.
 * FragmentsMapper, ListenUserChangesMapper and UserUpdatedMapper each create one per read.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.OtherUserUpdatedFragment;
import app.fragments.ProfileFragmentsReader;

public final class UserUpdatedFragmentMapper implements ResponseReader.ObjectReader {
    public final OtherUserChangesSubscription.ListenUserChanges.Fragments.FragmentsMapper fragmentsMapper;

    public UserUpdatedFragmentMapper(OtherUserChangesSubscription.ListenUserChanges.Fragments.FragmentsMapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override // ResponseReader.ObjectReader
    public final Object read(ResponseReader reader) {
        OtherUserUpdatedFragment.Mapper mapper = this.fragmentsMapper.fragmentMapper;
        return new OtherUserUpdatedFragment(reader.readString(OtherUserUpdatedFragment.FIELDS[0]), reader.readObject(OtherUserUpdatedFragment.FIELDS[1], new ProfileFragmentsReader(mapper)));
    }
}
