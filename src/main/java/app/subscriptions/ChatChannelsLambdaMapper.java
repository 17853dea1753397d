/*
 * Adapts ChatChannelsChangesDataMapper to the ObjectReader callback. read takes listenMapper from
 * the held data mapper and reads __typename through ListenUserChannels.FIELDS[0]. It then passes
 * the same reader to that mapper's fragmentsMapper and wraps both results in a new
 * ListenUserChannels, the same steps as ChatChannelsListenMapper.read.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChatChannelsLambdaMapper implements ResponseReader.ObjectReader {

    public final ChatChannelsChangesSubscription.ChatChannelsChangesData.ChatChannelsChangesDataMapper fragmentMapperSource;

    public ChatChannelsLambdaMapper(ChatChannelsChangesSubscription.ChatChannelsChangesData.ChatChannelsChangesDataMapper fragmentMapperSource) {
        this.fragmentMapperSource = fragmentMapperSource;
    }

    // Reads the root field: its typename, then its fragments.
    @Override
    public Object read(ResponseReader responseReader) {
        ChatChannelsChangesSubscription.ListenUserChannels.ListenUserChannelsMapper listenMapper = fragmentMapperSource.listenMapper;
        // A null typename makes the ListenUserChannels constructor throw NullPointerException.
        String typename = responseReader.readString(ChatChannelsChangesSubscription.ListenUserChannels.FIELDS[0]);
        ChatChannelsChangesSubscription.ListenUserChannels.ListenUserChannelsFragments fragments = listenMapper.fragmentsMapper.map(responseReader);
        return new ChatChannelsChangesSubscription.ListenUserChannels(typename, fragments);
    }
}
