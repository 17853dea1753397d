/*
 * Reads a list of SearchChatMember values one element at a time: read hands each list item to a
 * ChapterItemReader built around this mapper and casts whatever readObject returns to
 * SearchChatMember.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class CourseResponseMapper implements ResponseReader.ListReader<SearchChatMembersQuery.SearchChatMember> {
   public final SearchChatMembersQuery.SearchChatMembersData.Mapper fragmentMapper;

   public CourseResponseMapper(SearchChatMembersQuery.SearchChatMembersData.Mapper fragmentMapper) {
      this.fragmentMapper = fragmentMapper;
   }

   @Override
   public SearchChatMembersQuery.SearchChatMember read(ResponseReader.ListItemReader item) {
      return (SearchChatMembersQuery.SearchChatMember) item.readObject(new ChapterItemReader(this));
   }
}
