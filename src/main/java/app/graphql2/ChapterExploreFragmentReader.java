package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads a fragment by delegating to the fragment mapper reached through the holder's outer object.
 */
public final class ChapterExploreFragmentReader implements ResponseReader.ObjectReader {
    public final ChapterExploreFragmentHolder holder;

    public ChapterExploreFragmentReader(ChapterExploreFragmentHolder chapterExploreFragmentHolder) {
        this.holder = chapterExploreFragmentHolder;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return this.holder.outer.fragmentMapper.a(responseReader);
    }
}
