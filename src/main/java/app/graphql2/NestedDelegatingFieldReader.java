package app.graphql2;

/**
 * Reads an organization allowed to publish to by passing the reader to its fragment mapper.
 */
public final class NestedDelegatingFieldReader implements j2.m_2.b_2 {
    public final GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments.FragmentsMapper delegate;

    public NestedDelegatingFieldReader(GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments.FragmentsMapper fragmentsMapper) {
        this.delegate = fragmentsMapper;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        return delegate.organizationAllowedToPublishFragmentMapper.a(reader);
    }
}
