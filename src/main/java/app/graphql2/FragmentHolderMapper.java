/*
 * Reads one ActiveSubQuery.GetEngagementsForSubscription object. It reads __typename first, then
 * an EngagementFragment through a ResponseAdapter wrapped around the fragments mapper, and then
 * builds Fragments and the item from them. The mappers come from the data mapper held by the
 * NestedFragmentMapper parent, which creates one FragmentHolderMapper for each list element.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.EngagementFragment;

public final class FragmentHolderMapper implements ResponseReader.ObjectReader {
    public final NestedFragmentMapper parentMapper;

    public FragmentHolderMapper(NestedFragmentMapper parentMapper) {
        this.parentMapper = parentMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        ActiveSubQuery.GetEngagementsForSubscription.GetEngagementsForSubscriptionMapper engagementsMapper = parentMapper.dataMapper.engagementsForSubscriptionMapper;
        String typename = reader.readString(ActiveSubQuery.GetEngagementsForSubscription.FIELDS[0]);
        ActiveSubQuery.GetEngagementsForSubscription.Fragments.EngagementsFragmentsMapper fragmentsMapper = engagementsMapper.fragmentsMapper;
        EngagementFragment fragment = (EngagementFragment) reader.readFragment(ActiveSubQuery.GetEngagementsForSubscription.Fragments.EngagementsFragmentsMapper.FIELDS[0], new ResponseAdapter(fragmentsMapper));
        ActiveSubQuery.GetEngagementsForSubscription.Fragments fragments = new ActiveSubQuery.GetEngagementsForSubscription.Fragments(fragment);
        return new ActiveSubQuery.GetEngagementsForSubscription(typename, fragments);
    }
}
