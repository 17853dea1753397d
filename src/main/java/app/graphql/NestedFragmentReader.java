package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Callback adapter for the user subscription fragment; reading is delegated to the mapper held by
 * that fragment mapper.
 */
public final class NestedFragmentReader implements ResponseReader.ObjectReader {
    public final UserSubscriptionQuery.UserSubscription.Fragments.UserSubscriptionFragmentMapper fragment;

    public NestedFragmentReader(UserSubscriptionQuery.UserSubscription.Fragments.UserSubscriptionFragmentMapper userSubscriptionFragmentMapper) {
        this.fragment = userSubscriptionFragmentMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return this.fragment.userSubscriptionFragmentMapper.map(responseReader);
    }
}
