/*
 * Object reader for the listenUserChanges field of OtherUserChangesSubscription, created by
 * Data.DataMapper with itself as argument. It reaches the nested ListenUserChangesMapper and
 * FragmentsMapper through that DataMapper. It reads __typename first and then the UserUpdated
 * fragment from the same reader, and wraps the results in Fragments and ListenUserChanges.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.OtherUserUpdatedFragment;

public final class UserUpdatedMapper implements ResponseReader.ObjectReader {
    public final OtherUserChangesSubscription.Data.DataMapper dataMapper;

    public UserUpdatedMapper(OtherUserChangesSubscription.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override // ResponseReader.ObjectReader
    public final Object read(ResponseReader reader) {
        OtherUserChangesSubscription.ListenUserChanges.ListenUserChangesMapper listenUserChangesMapper = this.dataMapper.listenUserChangesMapper;
        String typename = reader.readString(OtherUserChangesSubscription.ListenUserChanges.responseFields[0]);
        OtherUserChangesSubscription.ListenUserChanges.Fragments.FragmentsMapper fragmentsMapper = listenUserChangesMapper.fragmentsMapper;
        OtherUserUpdatedFragment fragment = (OtherUserUpdatedFragment) reader.readFragment(OtherUserChangesSubscription.ListenUserChanges.Fragments.FragmentsMapper.fields[0], new UserUpdatedFragmentMapper(fragmentsMapper));
        OtherUserChangesSubscription.ListenUserChanges.Fragments fragments = new OtherUserChangesSubscription.ListenUserChanges.Fragments(fragment);
        // ListenUserChanges rejects a null __typename, while a null fragment is allowed inside
        // Fragments.
        return new OtherUserChangesSubscription.ListenUserChanges(typename, fragments);
    }
}
