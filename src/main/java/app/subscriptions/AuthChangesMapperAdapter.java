/*
 * Adapts a PostCountChangesSubscription data mapper to Apollo's ResponseReader.ObjectReader, so
 * each object read goes through the static read of ListenPostsCountsMapper.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class AuthChangesMapperAdapter implements ResponseReader.ObjectReader {
    public final PostCountChangesSubscription.Data.DataMapper delegate;

    public AuthChangesMapperAdapter(PostCountChangesSubscription.Data.DataMapper dataMapper) {
        super();
        this.delegate = dataMapper;
    }

    @Override  // internal.ResponseReader$ObjectReader
    public Object read(ResponseReader reader) {
        PostCountChangesSubscription.ListenPostsCountsForSubscriptionChanges.ListenPostsCountsMapper mapper = this.delegate.listenPostsCountsMapper;
        // Its only effect is a NullPointerException when the delegate holds no mapper, since the
        // read below is static.
        mapper.getClass();
        return PostCountChangesSubscription.ListenPostsCountsForSubscriptionChanges.ListenPostsCountsMapper.read(reader);
    }
}
