/*
 * Implements ResponseReader.ObjectReader by passing the reader straight to the static
 * UserInvitedFragment.Mapper.read and returning whatever that builds, typed as Object, so the
 * caller must cast it.
 */
package app.graphql;

import app.fragments.UserInvitedFragment;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * A ResponseReader.ObjectReader that reads the fragment through UserInvitedFragment's mapper.
 */
public final class CourseReaderAdapter implements ResponseReader.ObjectReader {

    public final InviteCuratorMutation.CuratorUser.CuratorUserFragments.CuratorUserFragmentsMapper curatorUserFragmentsMapper;

    public CourseReaderAdapter(InviteCuratorMutation.CuratorUser.CuratorUserFragments.CuratorUserFragmentsMapper curatorUserFragmentsMapper) {
        this.curatorUserFragmentsMapper = curatorUserFragmentsMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return UserInvitedFragment.Mapper.read(reader);
    }
}
