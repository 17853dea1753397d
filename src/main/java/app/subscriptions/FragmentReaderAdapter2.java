package app.subscriptions;

/**
 * Same delegation as FragmentReaderAdapter, for UpdatedSubProgress fragments.
 */
public final class FragmentReaderAdapter2 implements j2.m_2.b_2 {
    public final SubProgressChangesSubscription.UpdatedSubProgress.Fragments.Mapper mapper;

    public FragmentReaderAdapter2(SubProgressChangesSubscription.UpdatedSubProgress.Fragments.Mapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public Object a(j2.m_2 responseReader) {
        return this.mapper.progressFragmentMapper.map(responseReader);
    }
}
