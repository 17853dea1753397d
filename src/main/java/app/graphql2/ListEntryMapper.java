package app.graphql2;

import java.util.List;

/**
 * This builds GetCourseTemplates2 from __typename and a list. Each element is read through
 * ChannelItemMapper.
 */
public final class ListEntryMapper implements j2.m_2.b_2 {
    public final CourseTemplatesQuery.Data.DataMapper dataMapper;

    public ListEntryMapper(CourseTemplatesQuery.Data.DataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object a(j2.m_2 reader) {
        CourseTemplatesQuery.GetCourseTemplates2.GetCourseTemplates2Mapper itemMapper = dataMapper.getCourseTemplates2Mapper;
        h2.q_2[] fields = CourseTemplatesQuery.GetCourseTemplates2.fields;
        String typename = reader.c(fields[0]);
        // fields[1] is the list field. fields[0] must be the __typename read just above.
        List list = reader.a(fields[1], new ChannelItemMapper(itemMapper));
        return new CourseTemplatesQuery.GetCourseTemplates2(typename, list);
    }
}
