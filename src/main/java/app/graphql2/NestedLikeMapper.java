/*
 * Reads the UpsellModeQuery.GetUpsellMode object. It reads __typename first, then an
 * UpsellModeManagerKnownFragment through an ItemFragmentDelegateMapper wrapped around the
 * fragments mapper taken from dataMapper. Finally it wraps both in Fragments and GetUpsellMode.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.UpsellModeManagerKnownFragment;

public final class NestedLikeMapper implements ResponseReader.ObjectReader {
    public final UpsellModeQuery.Data.Mapper dataMapper;

    public NestedLikeMapper(UpsellModeQuery.Data.Mapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        UpsellModeQuery.GetUpsellMode.Mapper getUpsellModeMapper = dataMapper.getUpsellModeFieldMapper;
        String typename = reader.readString(UpsellModeQuery.GetUpsellMode.FIELDS[0]);
        UpsellModeQuery.GetUpsellMode.Fragments.Mapper fragmentsMapper = getUpsellModeMapper.fragmentsFieldMapper;
        UpsellModeManagerKnownFragment fragment = (UpsellModeManagerKnownFragment) reader.readFragment(UpsellModeQuery.GetUpsellMode.Fragments.Mapper.FIELDS[0], new ItemFragmentDelegateMapper(fragmentsMapper));
        UpsellModeQuery.GetUpsellMode.Fragments fragments = new UpsellModeQuery.GetUpsellMode.Fragments(fragment);
        return new UpsellModeQuery.GetUpsellMode(typename, fragments);
    }
}
