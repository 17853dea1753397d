package app.subscriptions;

/**
 * Read callback that delegates AddedSubProgress fragment data to the held progress fragment
 * mapper.
 */
public final class FragmentReaderAdapter implements j2.m_2.b_2 {
    public final SubProgressChangesSubscription.AddedSubProgress.Fragments.Mapper mapper;

    public FragmentReaderAdapter(SubProgressChangesSubscription.AddedSubProgress.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        return this.mapper.progressFragmentMapper.map(responseReader);
    }
}
