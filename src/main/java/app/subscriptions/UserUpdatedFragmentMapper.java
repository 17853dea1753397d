package app.subscriptions;

import app.fragments.OtherUserUpdatedFragment;
import app.fragments.ProfileFragmentsReader;

/**
 * Builds the OtherUserUpdatedFragment from the __typename field and the nested user object.
 */
public final class UserUpdatedFragmentMapper implements j2.m_2.b_2 {
    public final OtherUserChangesSubscription.ListenUserChanges.Fragments.FragmentsMapper fragmentsMapper;

    public UserUpdatedFragmentMapper(OtherUserChangesSubscription.ListenUserChanges.Fragments.FragmentsMapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override // j2.m_2.b_2
    public final Object a(j2.m_2 reader) {
        OtherUserUpdatedFragment.Mapper mapper = this.fragmentsMapper.fragmentMapper;
        // The first two positions of $responseFields are taken as __typename and user; reordering
        // them breaks this read.
        return new OtherUserUpdatedFragment(reader.c(OtherUserUpdatedFragment.$responseFields[0]), (OtherUserUpdatedFragment.User) reader.b(OtherUserUpdatedFragment.$responseFields[1], new ProfileFragmentsReader(mapper)));
    }
}
