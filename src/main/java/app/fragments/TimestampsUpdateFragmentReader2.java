package app.fragments;

// Reads the nested TimestampsUpdateFragment of a progress review's timestamps.
public final class TimestampsUpdateFragmentReader2 implements j2.m_2.b_2 {
    public final ProgressReviewTimestampsUpdatedFragment.Timestamps.Fragments.Mapper fragmentsReader;

    public TimestampsUpdateFragmentReader2(ProgressReviewTimestampsUpdatedFragment.Timestamps.Fragments.Mapper fragmentsReader) {
        this.fragmentsReader = fragmentsReader;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        // Reads through the static mapper and ignores fragmentsReader.
        return TimestampsUpdateFragment.Mapper.read(reader);
    }
}
