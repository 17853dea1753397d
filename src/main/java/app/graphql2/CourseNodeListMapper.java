package app.graphql2;

/**
 * This is a list element reader. Each Organization is read as an object through CourseNodeMapper2.
 */
public final class CourseNodeListMapper implements j2.m_2.a_2<OrganizationsPublishIdsQuery.Organization> {
    public final OrganizationsPublishIdsQuery.Data.DataMapper dataMapper;

    public CourseNodeListMapper(OrganizationsPublishIdsQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object a(x2.a_2.a_3 reader) {
        return (OrganizationsPublishIdsQuery.Organization) reader.a(new CourseNodeMapper2(this));
    }
}
