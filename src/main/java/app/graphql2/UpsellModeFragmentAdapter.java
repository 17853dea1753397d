/*
 * Exposes the userSubscriptionMapper of an ActiveSubQuery.Data.DataMapper as a raw
 * ResponseReader.ObjectReader. read delegates to it with the same reader and returns an Object.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;
import org.jetbrains.annotations.NotNull;

public final class UpsellModeFragmentAdapter implements ResponseReader.ObjectReader {
    public final ActiveSubQuery.Data.DataMapper fragmentMapper;

    public UpsellModeFragmentAdapter(ActiveSubQuery.Data.DataMapper fragmentMapper) {
        this.fragmentMapper = fragmentMapper;
    }

    @Override
    @NotNull
    public Object read(@NotNull ResponseReader reader) {
        return fragmentMapper.userSubscriptionMapper.map(reader);
    }
}
