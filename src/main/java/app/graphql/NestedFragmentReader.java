package app.graphql;

/**
 * Callback adapter for the user subscription fragment; reading is delegated to the mapper held by
 * that fragment mapper.
 */
public final class NestedFragmentReader implements j2.m_2.b_2 {
    public final UserSubscriptionQuery.UserSubscription.Fragments.UserSubscriptionFragmentMapper fragment;

    public NestedFragmentReader(UserSubscriptionQuery.UserSubscription.Fragments.UserSubscriptionFragmentMapper userSubscriptionFragmentMapper) {
        this.fragment = userSubscriptionFragmentMapper;
    }

    @Override
    public final Object a(j2.m_2 responseReader) {
        return this.fragment.userSubscriptionFragmentMapper.map(responseReader);
    }
}
