package app.fragments;

import j2.m_2;

public final class UserFragmentsReader implements m_2.b_2 {
    public final OtherUserUpdatedFragment.User2.Fragments.Mapper fragmentsMapper;

    public UserFragmentsReader(OtherUserUpdatedFragment.User2.Fragments.Mapper fragmentsMapper) {
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public Object a(m_2 responseReader) {
        // The read goes through the parent mapper's OtherUserFragment mapper, so that mapper must
        // be set before use.
        return this.fragmentsMapper.otherUserFragmentFieldMapper.a(responseReader);
    }
}
