package app.fragments;

public final class ChapterNestedReader implements j2.m_2.b_2 {
    /**
     * Holds the mapper whose homescreen category mapper does the reading.
     */
    public final HomeScreenFragment.CourseCategory2.Fragments.FragmentsMapper reader;

    public ChapterNestedReader(HomeScreenFragment.CourseCategory2.Fragments.FragmentsMapper reader) {
        this.reader = reader;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        // Hands the reading to the home-screen course category fragment mapper.
        return this.reader.homescreenCourseCategoryFragmentMapper.a(reader);
    }
}
