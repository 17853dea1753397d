/*
 * Reads the CourseTemplatesQuery.GetCourseTemplates2 object. It reads __typename from FIELDS[0],
 * then the list in FIELDS[1], whose elements are read by a ChannelItemMapper wrapped around the
 * item mapper taken from dataMapper.
 */
package app.graphql2;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseReader;

import java.util.List;

public final class ListEntryMapper implements ResponseReader.ObjectReader {
    public final CourseTemplatesQuery.Data.Mapper dataMapper;

    public ListEntryMapper(CourseTemplatesQuery.Data.Mapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        CourseTemplatesQuery.GetCourseTemplates2.Mapper itemMapper = dataMapper.getCourseTemplates2FieldMapper;
        ResponseField[] fields = CourseTemplatesQuery.GetCourseTemplates2.FIELDS;
        String typename = reader.readString(fields[0]);
        // The raw List holds whatever ChannelItemMapper returns for each element and is passed to
        // the constructor unchanged.
        List list = reader.readList(fields[1], new ChannelItemMapper(itemMapper));
        return new CourseTemplatesQuery.GetCourseTemplates2(typename, list);
    }
}
