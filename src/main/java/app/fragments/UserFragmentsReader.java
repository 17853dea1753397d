/*
 * Routes a reader to one of two fragment mappers: each constructor stores one mapper and leaves
 * the other null, and read picks the user or the other-user field mapper by which one is set.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class UserFragmentsReader implements ResponseReader.ObjectReader
{
    public final UserUpdatedFragment.User2.Fragments.Mapper delegate;
    public final OtherUserUpdatedFragment.User2.Fragments.Mapper fragmentsMapper;

    public UserFragmentsReader( final UserUpdatedFragment.User2.Fragments.Mapper userFragmentsMapper) {
        this.delegate = userFragmentsMapper;
        this.fragmentsMapper = null;
    }

    public UserFragmentsReader(OtherUserUpdatedFragment.User2.Fragments.Mapper fragmentsMapper) {
        this.delegate = null;
        this.fragmentsMapper = fragmentsMapper;
    }

    @Override
    public final Object read(final ResponseReader responseReader) {
        // A null delegate means the other-user constructor was used, so fragmentsMapper is the one
        // set.
        if (delegate == null) {
            return this.fragmentsMapper.otherUserFragmentFieldMapper.map(responseReader);
        }
        return this.delegate.userFragmentFieldMapper.map(responseReader);
    }
}
