package app.fragments;

import app.fragments.CourseFragment.Profile;
import app.fragments.CourseFragment.User.UserMapper;
import j2.m_2;
import java.util.Objects;

/**
 * Builds a Profile from two string fields read in descriptor order.
 */
public final class IdPairReader implements m_2.b_2 {
    public final UserMapper mapper;

    public IdPairReader(UserMapper userMapper) {
        this.mapper = userMapper;
    }

    @Override
    public final Object a(m_2 responseReader) {
        UserMapper userMapper = this.mapper;
        Objects.requireNonNull(userMapper.profileMapper);
        // FIELDS[0] is the first constructor argument and FIELDS[1] the second; swapping them
        // swaps the values.
        return new Profile(responseReader.c(Profile.FIELDS[0]), responseReader.c(CourseFragment.Profile.FIELDS[1]));
    }
}
