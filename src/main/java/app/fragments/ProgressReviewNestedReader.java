package app.fragments;

public final class ProgressReviewNestedReader implements j2.m_2.b_2 {
    /**
     * Holds the mapper whose chapterFragmentMapper does the reading.
     */
    public final ChapterUpdatedFragment.Chapter2.Fragments.FragmentsMapper reader;

    public ProgressReviewNestedReader(ChapterUpdatedFragment.Chapter2.Fragments.FragmentsMapper reader) {
        this.reader = reader;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        // Hands the reading to the chapter fragment mapper held by the given FragmentsMapper.
        return this.reader.chapterFragmentMapper.a(reader);
    }
}
