/*
 * Reads one CourseTemplatesQuery.Course element. It reads __typename first, then a
 * CourseTemplateFragment through a ProfileAdapter2 wrapped around the Course fragments mapper, and
 * wraps both in Fragments and Course. The mappers are reached through the itemMapper of the
 * ChannelItemMapper parent rather than created here.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.CourseTemplateFragment;

public final class ListEntryNodeMapper implements ResponseReader.ObjectReader {
    public final ChannelItemMapper parentMapper;

    public ListEntryNodeMapper(ChannelItemMapper parentMapper) {
        this.parentMapper = parentMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        CourseTemplatesQuery.Course.Mapper courseMapper = parentMapper.itemMapper.coursesFieldMapper;
        String typename = reader.readString(CourseTemplatesQuery.Course.FIELDS[0]);
        CourseTemplatesQuery.Course.Fragments.Mapper fragmentsMapper = courseMapper.fragmentsFieldMapper;
        CourseTemplateFragment fragment = (CourseTemplateFragment) reader.readFragment(CourseTemplatesQuery.Course.Fragments.Mapper.RESPONSE_FIELDS[0], new ProfileAdapter2(fragmentsMapper));
        CourseTemplatesQuery.Course.Fragments fragments = new CourseTemplatesQuery.Course.Fragments(fragment);
        return new CourseTemplatesQuery.Course(typename, fragments);
    }
}
