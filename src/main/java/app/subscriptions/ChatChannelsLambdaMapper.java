package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Root-field mapper for ChatChannelsOperation. It reuses the listen mapper held by the data mapper
 * that creates it.
 */
public final class ChatChannelsLambdaMapper implements ResponseReader.ObjectReader {

    public final ChatChannelsOperation.Data.DataMapper fragmentMapperSource;

    public ChatChannelsLambdaMapper(ChatChannelsOperation.Data.DataMapper fragmentMapperSource) {
        this.fragmentMapperSource = fragmentMapperSource;
    }

    // Reads the root field: its typename, then its fragments.
    @Override
    public Object read(ResponseReader responseReader) {
        ChatChannelsOperation.Listen.Mapper listenMapper = fragmentMapperSource.listenMapper;
        // Typename comes first, read from the same reader that the fragments mapper uses next.
        String typename = responseReader.c(ChatChannelsOperation.Listen.FIELDS[0]);
        ChatChannelsOperation.Listen.Fragments fragments = listenMapper.fragmentsMapper.a(responseReader);
        return new ChatChannelsOperation.Listen(typename, fragments);
    }
}
