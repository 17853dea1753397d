/*
 * Reads one SearchChatMember from a response object without calling that type's own mapper. It
 * reaches the member mapper through the held CourseResponseMapper and reads the __typename string.
 * It then reads a UserBasicFragment from the same reader using the fragments mapper's
 * userBasicFragmentFieldMapper, and wraps both in new Fragments and SearchChatMember values.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.UserBasicFragment;

public final class ChapterItemReader implements ResponseReader.ObjectReader {
    public final CourseResponseMapper courseResponseMapper;

    public ChapterItemReader(CourseResponseMapper courseResponseMapper) {
        this.courseResponseMapper = courseResponseMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        SearchChatMembersQuery.SearchChatMember.Mapper callModelMapper = this.courseResponseMapper.fragmentMapper.searchChatMemberFieldMapper;
        // __typename is read before the fragment, matching position 0 of the member's response
        // fields.
        String typename = responseReader.readString(SearchChatMembersQuery.SearchChatMember.$responseFields[0]);
        SearchChatMembersQuery.SearchChatMember.Fragments.Mapper fragmentsMapper = callModelMapper.fragmentsFieldMapper;
        UserBasicFragment userBasicFragment = responseReader.readFragment(SearchChatMembersQuery.SearchChatMember.Fragments.Mapper.$responseFields[0], app.apollo.FieldReaders.of(fragmentsMapper.userBasicFragmentFieldMapper));
        SearchChatMembersQuery.SearchChatMember.Fragments fragments = new SearchChatMembersQuery.SearchChatMember.Fragments(userBasicFragment);
        return new SearchChatMembersQuery.SearchChatMember(typename, fragments);
    }
}
