package app.graphql;

/**
 * Callback adapter that hands the response reader to the data mapper's inner mapper.
 */
public final class FragmentFieldReader implements j2.m_2.b_2 {
    public final RootFieldOperation.Data.Mapper fragment;

    public FragmentFieldReader(RootFieldOperation.Data.Mapper mapper) {
        this.fragment = mapper;
    }

    @Override
    public final Object a(j2.m_2 responseReader) {
        return this.fragment.mapper.map(responseReader);
    }
}
