package app.subscriptions;

/**
 * This adapts the parent mapper into a nested-object callback. It reads through the parent's
 * payload mapper, so both keep the same parse.
 */
public final class EngagementFragmentMapper implements j2.m_2.b_2 {
    public final UserSubscriptionsChangesSubscription.Data.Mapper fragmentMapper;

    public EngagementFragmentMapper(UserSubscriptionsChangesSubscription.Data.Mapper fragmentMapper) {
        this.fragmentMapper = fragmentMapper;
    }

    @Override
    public Object a(j2.m_2 reader) {
        // Parsing is delegated to the parent mapper's child mapper, so there is no separate parse
        // path to keep in sync.
        return fragmentMapper.listenUserSubscriptionsChangesMapper.a(reader);
    }
}
