/*
 * Reads one User2 object from a response using the userMapper held by the supplied factory. It
 * first reads __typename, then reads the user fragment through a UserFragmentsReader built on the
 * fragments field mapper. That fragment is wrapped in Fragments and then in User2.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ObjectFieldReader implements ResponseReader.ObjectReader {
    public final UserUpdatedFragment.UserUpdatedFragmentMapper dataFactory;

    public ObjectFieldReader(UserUpdatedFragment.UserUpdatedFragmentMapper userUpdatedFragmentMapper) {
        this.dataFactory = userUpdatedFragmentMapper;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        UserUpdatedFragment.User2.Mapper userMapper = this.dataFactory.userMapper;
        String typename = responseReader.readString(UserUpdatedFragment.User2.FIELDS[0]);
        UserUpdatedFragment.User2.Fragments.Mapper fragmentsMapper = userMapper.fragmentsFieldMapper;
        // The result of readFragment is cast to UserFragment, so the fragment reader must yield
        // that type or a ClassCastException follows.
        UserFragment userFragment = (UserFragment) responseReader.readFragment(UserUpdatedFragment.User2.Fragments.Mapper.FIELDS[0], new UserFragmentsReader(fragmentsMapper));
        UserUpdatedFragment.User2.Fragments fragments = new UserUpdatedFragment.User2.Fragments(userFragment);
        return new UserUpdatedFragment.User2(typename, fragments);
    }
}
