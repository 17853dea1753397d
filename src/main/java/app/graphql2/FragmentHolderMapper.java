package app.graphql2;

import app.fragments.EngagementFragment;

/**
 * This builds one GetEngagementsForSubscription. The parent mapper's dataMapper supplies the
 * cached fragments mapper.
 */
public final class FragmentHolderMapper implements j2.m_2.b_2 {
    public final NestedFragmentMapper parentMapper;

    public FragmentHolderMapper(NestedFragmentMapper parentMapper) {
        this.parentMapper = parentMapper;
    }

    @Override
    public Object a(j2.m_2 reader) {
        ActiveSubQuery.GetEngagementsForSubscription.GetEngagementsForSubscriptionMapper engagementsMapper = parentMapper.dataMapper.engagementsForSubscriptionMapper;
        String typename = reader.c(ActiveSubQuery.GetEngagementsForSubscription.fields[0]);
        ActiveSubQuery.GetEngagementsForSubscription.Fragments.FragmentsMapper fragmentsMapper = engagementsMapper.fragmentsMapper;
        // This reads the EngagementFragment spread under the same field definition the owning
        // mapper uses.
        EngagementFragment fragment = reader.d(ActiveSubQuery.GetEngagementsForSubscription.Fragments.FragmentsMapper.fields[0], new EngagementFragmentDelegateMapper(fragmentsMapper));
        ActiveSubQuery.GetEngagementsForSubscription.Fragments fragments = new ActiveSubQuery.GetEngagementsForSubscription.Fragments(fragment);
        return new ActiveSubQuery.GetEngagementsForSubscription(typename, fragments);
    }
}
