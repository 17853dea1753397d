package app.graphql2;

import app.graphql2.GetUserQuery.User.Fragments.FragmentsMapper;

/**
 * Hands fragment reading for the user object to the adapterGetUserFragment held by the given
 * FragmentsMapper.
 */
public final class DelegatingFieldReader implements j2.m_2.b_2 {
    public final FragmentsMapper adapter;

    public DelegatingFieldReader(FragmentsMapper fragmentsMapper) {
        this.adapter = fragmentsMapper;
    }

    @Override
    public final Object a(j2.m_2 responseReader) {
        return this.adapter.adapterGetUserFragment.a(responseReader);
    }
}
