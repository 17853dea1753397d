package app.graphql2;

import app.fragments.UpsellModeManagerKnownFragment;

/**
 * This rebuilds one GetUpsellMode from a nested object, reusing the mappers cached in the parent
 * DataMapper.
 */
public final class NestedLikeMapper implements j2.m_2.b_2 {
    public final UpsellModeQuery.Data.DataMapper dataMapper;

    public NestedLikeMapper(UpsellModeQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object a(j2.m_2 reader) {
        UpsellModeQuery.GetUpsellMode.GetUpsellModeMapper getUpsellModeMapper = dataMapper.getUpsellModeMapper;
        String typename = reader.c(UpsellModeQuery.GetUpsellMode.fields[0]);
        UpsellModeQuery.GetUpsellMode.Fragments.FragmentsMapper fragmentsMapper = getUpsellModeMapper.fragmentsMapper;
        // The fragment is read through the fragments mapper's shared field so that it matches
        // GetUpsellMode's own mapper.
        UpsellModeManagerKnownFragment fragment = reader.d(UpsellModeQuery.GetUpsellMode.Fragments.FragmentsMapper.fields[0], new ItemFragmentDelegateMapper(fragmentsMapper));
        UpsellModeQuery.GetUpsellMode.Fragments fragments = new UpsellModeQuery.GetUpsellMode.Fragments(fragment);
        return new UpsellModeQuery.GetUpsellMode(typename, fragments);
    }
}
