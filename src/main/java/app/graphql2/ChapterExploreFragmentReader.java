package app.graphql2;

/**
 * Reads a fragment by delegating to the fragment mapper reached through the holder's outer object.
 */
public final class ChapterExploreFragmentReader implements j2.m_2.b_2 {
    public final ChapterExploreFragmentHolder holder;

    public ChapterExploreFragmentReader(ChapterExploreFragmentHolder chapterExploreFragmentHolder) {
        this.holder = chapterExploreFragmentHolder;
    }

    @Override
    public final Object a(j2.m_2 responseReader) {
        return this.holder.outer.fragmentMapper.a(responseReader);
    }
}
