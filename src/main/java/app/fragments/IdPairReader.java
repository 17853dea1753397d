/*
 * Reads a course profile object from two string fields, FIELDS[0] and FIELDS[1], after checking
 * that the owning user mapper holds a profile mapper.
 */
package app.fragments;

import app.fragments.CourseFragment.Profile;
import app.fragments.CourseFragment.User.UserReader;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Objects;

public final class IdPairReader implements ResponseReader.ObjectReader {
    public final UserReader mapper;

    public IdPairReader(UserReader userMapper) {
        this.mapper = userMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        UserReader userMapper = this.mapper;
        // A null profileMapper throws NullPointerException before any read; the profile mapper
        // itself is not used to build the result.
        Objects.requireNonNull(userMapper.profileMapper);
        return new Profile(responseReader.readString(Profile.FIELDS[0]), responseReader.readString(CourseFragment.Profile.FIELDS[1]));
    }
}
