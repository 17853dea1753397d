package app.graphql2;

public final class FieldReaderAdapter implements j2.m_2.b_2 {

    /**
     * The mapper's field mapper is reused, so no new mapper is made per call.
     */
    public final UserSubscriptionsChangesQuery.Data.DataMapper source;

    public FieldReaderAdapter(UserSubscriptionsChangesQuery.Data.DataMapper source) {
        this.source = source;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        // The outer mapper's userSubscriptionChangesMapper reads the nested object.
        return source.userSubscriptionChangesMapper.a(reader);
    }

}
