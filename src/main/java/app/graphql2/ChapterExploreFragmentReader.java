/*
 * Adapts a ChatChannelsQuery fragments mapper to Apollo's ObjectReader interface, so that
 * readFragment or readObject parses the current response object with the mapper's fragmentMapper.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChapterExploreFragmentReader implements ResponseReader.ObjectReader {
    public final ChatChannelsQuery.GetUserChatChannel.Fragments.FragmentsMapper holder;

    public ChapterExploreFragmentReader(ChatChannelsQuery.GetUserChatChannel.Fragments.FragmentsMapper chapterExploreFragmentHolder) {
        this.holder = chapterExploreFragmentHolder;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        return this.holder.fragmentMapper.map(responseReader);
    }
}
