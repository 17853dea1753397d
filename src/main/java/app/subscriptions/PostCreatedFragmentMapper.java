/*
 * Object-reader adapter that forwards each read to the listenToAuthChangesMapper of the
 * AuthChangesQuery data mapper given at construction and returns the parsed ListenToAuthChanges
 * object.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class PostCreatedFragmentMapper implements ResponseReader.ObjectReader<AuthChangesQuery.ListenToAuthChanges> {
    public final AuthChangesQuery.AuthChangesData.AuthChangesDataMapper authChangesDataMapper;

    public PostCreatedFragmentMapper(AuthChangesQuery.AuthChangesData.AuthChangesDataMapper authChangesDataMapper) {
        this.authChangesDataMapper = authChangesDataMapper;
    }

    @Override
    public AuthChangesQuery.ListenToAuthChanges read(ResponseReader reader) {
        return authChangesDataMapper.listenToAuthChangesMapper.map(reader);
    }
}
