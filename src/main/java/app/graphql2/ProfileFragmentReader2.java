package app.graphql2;

/**
 * Delegates company fragment reading to the mapper's companyFragmentMapper.
 */
public final class ProfileFragmentReader2 implements j2.m_2.b_2 {
    public final UserSubscriptionsQuery.Company2.Fragments.Mapper mapper;

    public ProfileFragmentReader2(UserSubscriptionsQuery.Company2.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public final Object a(j2.m_2 responseReader) {
        return this.mapper.companyFragmentMapper.a(responseReader);
    }
}
