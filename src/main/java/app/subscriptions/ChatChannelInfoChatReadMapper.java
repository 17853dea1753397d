/*
 * Adapts a fragment mapper to the ResponseReader.ObjectReader callback form. read hands the reader
 * straight to the courseFragmentMapper of the wrapped FragmentsMapper and returns whatever that
 * mapper produces.
 */
package app.subscriptions;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChatChannelInfoChatReadMapper implements ResponseReader.ObjectReader {

    public final app.graphql2.JoinCompanyInfoQuery.Course.Fragments.FragmentsMapper fragmentMapperSource;

    /**
     * The source is stored as given; if it is null, the failure comes only later, when read
     * dereferences it and throws NullPointerException.
     */
    public ChatChannelInfoChatReadMapper(app.graphql2.JoinCompanyInfoQuery.Course.Fragments.FragmentsMapper fragmentMapperSource) {
        this.fragmentMapperSource = fragmentMapperSource;
    }

    @Override
    public Object read(ResponseReader responseReader) {
        return fragmentMapperSource.courseFragmentMapper.map(responseReader);
    }
}
