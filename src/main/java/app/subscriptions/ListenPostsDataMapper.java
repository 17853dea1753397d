/*
 * Adapts the subscription's Data.Mapper to the object-reader callback: read passes the reader
 * straight to that mapper's listenPostsMapper, which builds the listenPostsForSubscriptionChanges
 * payload.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ListenPostsDataMapper implements ResponseReader.ObjectReader<PostsChangesSubscription.ListenPostsForSubscriptionChanges> {


    public final PostsChangesSubscription.Data.Mapper dataMapper;

    public ListenPostsDataMapper(PostsChangesSubscription.Data.Mapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public PostsChangesSubscription.ListenPostsForSubscriptionChanges read(ResponseReader reader) {
        return dataMapper.listenPostsMapper.map(reader);
    }
}
