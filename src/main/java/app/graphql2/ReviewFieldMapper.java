/*
 * Bridges a SearchChatMember fragments mapper to Apollo's ObjectReader. When the response reader
 * reaches the user fragment object, read hands it to userBasicFragmentFieldMapper and returns what
 * that mapper builds. The wrapper keeps no state besides the source mapper.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ReviewFieldMapper implements ResponseReader.ObjectReader {
    public final SearchChatMembersQuery.SearchChatMember.Fragments.Mapper source;

    public ReviewFieldMapper(SearchChatMembersQuery.SearchChatMember.Fragments.Mapper searchChatMemberFragmentsMapper) {
        this.source = searchChatMemberFragmentsMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        SearchChatMembersQuery.SearchChatMember.Fragments.Mapper searchChatMemberFragmentsMapper = this.source;
        return searchChatMemberFragmentsMapper.userBasicFragmentFieldMapper.map(responseReader);
    }
}
