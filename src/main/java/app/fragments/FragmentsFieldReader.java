package app.fragments;

import app.fragments.UserEntryFragment.User.Fragments.UserFragmentsMapper;
import j2.m_2;

/**
 * Delegates the nested user object to the owning mapper's userMapper.
 */
public final class FragmentsFieldReader implements m_2.b_2 {
    public final UserFragmentsMapper fragments;

    public FragmentsFieldReader(UserFragmentsMapper userFragmentsMapper) {
        this.fragments = userFragmentsMapper;
    }

    @Override
    public final Object a(m_2 responseReader) {
        UserFragmentsMapper userFragmentsMapper = this.fragments;
        return userFragmentsMapper.userMapper.a(responseReader);
    }
}
