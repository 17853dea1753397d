package app.graphql2;

import apollo.ResponseReader;

/**
 * Reads a chat member search result through the basic user fragment mapper held by the fragments
 * mapper.
 */
public final class ReviewFieldMapper implements ResponseReader.ObjectReader {
    public final SearchChatMembersQuery.SearchChatMember.SearchChatMemberFragments.SearchChatMemberFragmentsMapper source;

    public ReviewFieldMapper(SearchChatMembersQuery.SearchChatMember.SearchChatMemberFragments.SearchChatMemberFragmentsMapper searchChatMemberFragmentsMapper) {
        this.source = searchChatMemberFragmentsMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        SearchChatMembersQuery.SearchChatMember.SearchChatMemberFragments.SearchChatMemberFragmentsMapper searchChatMemberFragmentsMapper = this.source;
        return searchChatMemberFragmentsMapper.userBasicFragmentMapper.read(responseReader);
    }
}
