package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.OrganizationAllowedToPublishIdsFragment;

/**
 * This builds one Organization, taking the cached fragments mapper from the list mapper's
 * dataMapper.
 */
public final class CourseNodeMapper2 implements ResponseReader.ObjectReader {
    public final CourseNodeListMapper parentMapper;

    public CourseNodeMapper2(CourseNodeListMapper parentMapper) {
        this.parentMapper = parentMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        OrganizationsPublishIdsQuery.Organization.OrganizationMapper organizationMapper = parentMapper.dataMapper.getOrganizationsMapper;
        String typename = reader.c(OrganizationsPublishIdsQuery.Organization.fields[0]);
        OrganizationsPublishIdsQuery.Organization.Fragments.FragmentsMapper fragmentsMapper = organizationMapper.fragmentsMapper;
        // This reads the OrganizationAllowedToPublishIdsFragment spread under the field definition
        // shared with Organization's mapper.
        OrganizationAllowedToPublishIdsFragment fragment = reader.d(OrganizationsPublishIdsQuery.Organization.Fragments.FragmentsMapper.fields[0], new OrganizationFragmentDelegateMapper(fragmentsMapper));
        OrganizationsPublishIdsQuery.Organization.Fragments fragments = new OrganizationsPublishIdsQuery.Organization.Fragments(fragment);
        return new OrganizationsPublishIdsQuery.Organization(typename, fragments);
    }
}
