/*
 * Adapts EditorChatChannelsChangesDataMapper to the ObjectReader callback that readObject needs
 * for the root field. read takes listenMapper from the held data mapper and reads __typename
 * through ListenEditorChannels.FIELDS[0]. It then maps the fragments from the same reader with
 * that mapper's fragmentsMapper and wraps both in a new ListenEditorChannels.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class EditorListenItemMapper implements ResponseReader.ObjectReader {

    public final EditorChatChannelsChangesSubscription.EditorChatChannelsChangesData.EditorChatChannelsChangesDataMapper dataMapperSource;

    public EditorListenItemMapper(EditorChatChannelsChangesSubscription.EditorChatChannelsChangesData.EditorChatChannelsChangesDataMapper dataMapperSource) {
        this.dataMapperSource = dataMapperSource;
    }

    // Reads the root field: its typename, then its fragments.
    @Override
    public Object read(ResponseReader responseReader) {
        EditorChatChannelsChangesSubscription.ListenEditorChannels.ListenEditorChannelsMapper listenMapper = dataMapperSource.listenMapper;
        // A null typename here makes the ListenEditorChannels constructor throw
        // NullPointerException.
        String typename = responseReader.readString(EditorChatChannelsChangesSubscription.ListenEditorChannels.FIELDS[0]);
        EditorChatChannelsChangesSubscription.ListenEditorChannels.ListenEditorChannelsFragments fragments = listenMapper.fragmentsMapper.map(responseReader);
        return new EditorChatChannelsChangesSubscription.ListenEditorChannels(typename, fragments);
    }
}
