/*
 * Adapts UpsellModeQuery.GetUpsellMode.Fragments.Mapper to ObjectReader: it passes the reader to
 * upsellModeManagerKnownFragmentFieldMapper and returns that mapper's result unchanged.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ItemFragmentDelegateMapper implements ResponseReader.ObjectReader {
    public final UpsellModeQuery.GetUpsellMode.Fragments.Mapper fragmentMapper;

    public ItemFragmentDelegateMapper(UpsellModeQuery.GetUpsellMode.Fragments.Mapper fragmentMapper) {
        this.fragmentMapper = fragmentMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return this.fragmentMapper.upsellModeManagerKnownFragmentFieldMapper.map(reader);
    }
}
