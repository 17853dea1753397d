package app.fragments;

import app.fragments.UserEntryFragment.User.Fragments.UserFragmentsMapper;
import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Delegates the nested user object to the owning mapper's userMapper.
 */
public final class FragmentsFieldReader implements ResponseReader.ObjectReader {
    public final UserFragmentsMapper fragments;

    public FragmentsFieldReader(UserFragmentsMapper userFragmentsMapper) {
        this.fragments = userFragmentsMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        UserFragmentsMapper userFragmentsMapper = this.fragments;
        return userFragmentsMapper.userMapper.a(responseReader);
    }
}
