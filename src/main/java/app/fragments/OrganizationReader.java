package app.fragments;

/**
 * Reader callback that ignores its delegate and always reads a TimestampsFragment through the
 * static mapper.
 */
public final class OrganizationReader implements j2.m_2.b_2
{
    public final ProgressFragment.ReviewTimestamps.ReviewTimestampsFragments.ReviewTimestampsFragmentsMapper delegate;

    public OrganizationReader(final ProgressFragment.ReviewTimestamps.ReviewTimestampsFragments.ReviewTimestampsFragmentsMapper reviewTimestampsFragmentsMapper) {
        this.delegate = reviewTimestampsFragmentsMapper;
    }

    @Override
    public final Object a(final j2.m_2 responseReader) {
        return TimestampsFragment.Mapper.read(responseReader);
    }
}
