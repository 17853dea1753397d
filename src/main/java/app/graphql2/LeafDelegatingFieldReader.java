/*
 * Turns UserSubscriptionsChangesQuery's course fragments mapper into an object reader: each read
 * goes unchanged to its courseFragmentFieldMapper, and that mapper's result is returned as is.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class LeafDelegatingFieldReader implements ResponseReader.ObjectReader {
    public final UserSubscriptionsChangesQuery.Course.Fragments.Mapper delegate;

    public LeafDelegatingFieldReader(UserSubscriptionsChangesQuery.Course.Fragments.Mapper delegate) {
        this.delegate = delegate;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return delegate.courseFragmentFieldMapper.map(reader);
    }
}
