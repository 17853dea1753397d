package app.graphql2;

/**
 * This forwards the whole object read to the upsell fragment mapper held by fragmentMapper.
 */
public final class ItemFragmentDelegateMapper implements j2.m_2.b_2 {
    public final UpsellModeQuery.GetUpsellMode.Fragments.FragmentsMapper fragmentMapper;

    public ItemFragmentDelegateMapper(UpsellModeQuery.GetUpsellMode.Fragments.FragmentsMapper fragmentMapper) {
        this.fragmentMapper = fragmentMapper;
    }

    @Override
    public Object a(j2.m_2 reader) {
        return this.fragmentMapper.upsellModeManagerKnownFragmentMapper.a(reader);
    }
}
