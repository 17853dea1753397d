package app.graphql2;

/**
 * This is a list element reader. Each item is read as an object through FragmentHolderMapper.
 */
public final class NestedFragmentMapper implements j2.m_2.a_2<ActiveSubQuery.GetEngagementsForSubscription> {
    public final ActiveSubQuery.Data.DataMapper dataMapper;

    public NestedFragmentMapper(ActiveSubQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object a(x2.a_2.a_3 reader) {
        return (ActiveSubQuery.GetEngagementsForSubscription) reader.a(new FragmentHolderMapper(this));
    }
}
