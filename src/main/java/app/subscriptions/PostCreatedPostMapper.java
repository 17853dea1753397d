/*
 * Object-reader adapter that hands the reader to the userLoggedOutFragmentMapper of the
 * ListenToAuthChanges fragments mapper fixed at construction and returns the resulting
 * UserLoggedOutFragment, storing nothing else.
 */
package app.subscriptions;

import app.fragments.UserLoggedOutFragment;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class PostCreatedPostMapper implements ResponseReader.ObjectReader<UserLoggedOutFragment> {


    public final AuthChangesQuery.ListenToAuthChanges.ListenToAuthChangesFragments.ListenToAuthChangesFragmentsMapper fragmentsMapper;

    public PostCreatedPostMapper(AuthChangesQuery.ListenToAuthChanges.ListenToAuthChangesFragments.ListenToAuthChangesFragmentsMapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public UserLoggedOutFragment read(ResponseReader reader) {
        return fragmentsMapper.userLoggedOutFragmentMapper.map(reader);
    }
}
