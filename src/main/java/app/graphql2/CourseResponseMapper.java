package app.graphql2;

/**
 * Reads one item of a list as a SearchChatMember by delegating to the given fragmentMapper.
 */
public final class CourseResponseMapper implements j2.m_2.a_2<SearchChatMembersQuery.SearchChatMember> {
   public final SearchChatMembersQuery.SearchChatMembersData.SearchChatMembersDataMapper fragmentMapper;

   public CourseResponseMapper(SearchChatMembersQuery.SearchChatMembersData.SearchChatMembersDataMapper fragmentMapper) {
      this.fragmentMapper = fragmentMapper;
   }

   @Override
   public Object a(x2.a_2.a_3 item) {
      return (SearchChatMembersQuery.SearchChatMember) item.a(new SearchChatMemberReader(this));
   }
}
