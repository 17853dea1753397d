package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reader callback that forwards to the user fragment mapper held by the given fragments mapper.
 */
public final class UserFragmentsReader implements ResponseReader.ObjectReader
{
    public final UserUpdatedFragment.User2.Fragments.Mapper delegate;

    public UserFragmentsReader( final UserUpdatedFragment.User2.Fragments.Mapper userFragmentsMapper) {
        this.delegate = userFragmentsMapper;
    }

    @Override
    public final Object read(final ResponseReader responseReader) {
        return this.delegate.userFragmentFieldMapper.map(responseReader);
    }
}
