/*
 * The ObjectReader that ChatChannelsChangesDataMapper.map hands to readObject for the root field,
 * with the data mapper itself as its source. read takes that source's listenMapper and reads
 * __typename first, then the fragments from the same reader, and builds a ListenUserChannels from
 * the two.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChatChannelsListenMapper implements ResponseReader.ObjectReader {

    public final ChatChannelsChangesSubscription.ChatChannelsChangesData.ChatChannelsChangesDataMapper dataMapperSource;

    public ChatChannelsListenMapper(ChatChannelsChangesSubscription.ChatChannelsChangesData.ChatChannelsChangesDataMapper dataMapperSource) {
        this.dataMapperSource = dataMapperSource;
    }

    // Reads the root field: its typename, then its fragments.
    @Override
    public Object read(ResponseReader responseReader) {
        ChatChannelsChangesSubscription.ListenUserChannels.ListenUserChannelsMapper listenMapper = dataMapperSource.listenMapper;
        String typename = responseReader.readString(ChatChannelsChangesSubscription.ListenUserChannels.FIELDS[0]);
        ChatChannelsChangesSubscription.ListenUserChannels.ListenUserChannelsFragments fragments = listenMapper.fragmentsMapper.map(responseReader);
        // The constructor throws NullPointerException here when __typename came back null.
        return new ChatChannelsChangesSubscription.ListenUserChannels(typename, fragments);
    }
}
