package app.graphql2;

import app.fragments.CourseTemplateFragment;

/**
 * This builds one Course in a template list. The course mapper is reached through
 * ChannelItemMapper's itemMapper.
 */
public final class ListEntryNodeMapper implements j2.m_2.b_2 {
    public final ChannelItemMapper parentMapper;

    public ListEntryNodeMapper(ChannelItemMapper parentMapper) {
        this.parentMapper = parentMapper;
    }

    @Override
    public Object a(j2.m_2 reader) {
        CourseTemplatesQuery.Course.CourseMapper courseMapper = parentMapper.itemMapper.courseMapper;
        String typename = reader.c(CourseTemplatesQuery.Course.fields[0]);
        CourseTemplatesQuery.Course.Fragments.FragmentsMapper fragmentsMapper = courseMapper.fragmentsMapper;
        // This reads the CourseTemplateFragment spread under the field shared with Course's own
        // mapper.
        CourseTemplateFragment fragment = reader.d(CourseTemplatesQuery.Course.Fragments.FragmentsMapper.fields[0], new CourseTemplateFragmentDelegateMapper(fragmentsMapper));
        CourseTemplatesQuery.Course.Fragments fragments = new CourseTemplatesQuery.Course.Fragments(fragment);
        return new CourseTemplatesQuery.Course(typename, fragments);
    }
}
