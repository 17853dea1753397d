package app.graphql2;

/**
 * This callback maps a reader through the chapterExploreFragmentMapper of the given
 * Fragments.Mapper. A null mapper fails only when a() is called.
 */
public final class FragmentReader implements j2.m_2.b_2 {
    public final GetChaptersForCourseInBundleQuery.GetChaptersForCourseInBundle.Fragments.Mapper fragmentMapper;

    public FragmentReader(GetChaptersForCourseInBundleQuery.GetChaptersForCourseInBundle.Fragments.Mapper fragmentMapper) {
        this.fragmentMapper = fragmentMapper;
    }

    @Override
    public Object a(j2.m_2 reader) {
        return fragmentMapper.chapterExploreFragmentMapper.map(reader);
    }
}
