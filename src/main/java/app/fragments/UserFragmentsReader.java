package app.fragments;

/**
 * Reader callback that forwards to the user fragment mapper held by the given fragments mapper.
 */
public final class UserFragmentsReader implements j2.m_2.b_2
{
    public final UserUpdatedFragment.User2.Fragments.Mapper delegate;

    public UserFragmentsReader( final UserUpdatedFragment.User2.Fragments.Mapper userFragmentsMapper) {
        this.delegate = userFragmentsMapper;
    }

    @Override
    public final Object a(final j2.m_2 responseReader) {
        return this.delegate.userFragmentFieldMapper.a(responseReader);
    }
}
