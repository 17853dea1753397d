/*
 * ObjectReader that yields a ChatChannelFragment by handing the ResponseReader to the
 * fragmentMapper held by a ChatChannelsQuery GetUserChatChannel FragmentsMapper; it keeps no other
 * state.
 */
package app.graphql2;

import app.fragments.ChatChannelFragment;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ExploreItemDelegate implements ResponseReader.ObjectReader<ChatChannelFragment> {
    public final ChatChannelsQuery.GetUserChatChannel.Fragments.FragmentsMapper categoryReader;

    public ExploreItemDelegate(ChatChannelsQuery.GetUserChatChannel.Fragments.FragmentsMapper categoryReader) {
        this.categoryReader = categoryReader;
    }

    @Override
    public ChatChannelFragment read(ResponseReader responseReader) {
        return categoryReader.fragmentMapper.map(responseReader);
    }
}
