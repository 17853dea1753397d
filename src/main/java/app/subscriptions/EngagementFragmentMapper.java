/*
 * Adapts a UserSubscriptionsChangesSubscription.Data.Mapper to ResponseReader.ObjectReader: each
 * nested object it is asked to read goes to that mapper's changesMapper, and the result is
 * returned as is.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class EngagementFragmentMapper implements ResponseReader.ObjectReader {
    public final UserSubscriptionsChangesSubscription.Data.Mapper fragmentMapper;

    public EngagementFragmentMapper(UserSubscriptionsChangesSubscription.Data.Mapper fragmentMapper) {
        this.fragmentMapper = fragmentMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return fragmentMapper.changesMapper.map(reader);
    }
}
