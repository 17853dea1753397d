/*
 * Reads one OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo object. It reads
 * the __typename string first, then an OrganizationAllowedToPublishIdsFragment through a
 * FragmentMapperDelegate, and wraps both in the query's Fragments and item types. The fragments
 * mapper comes from the data mapper held by the CourseNodeListMapper parent, so the only new
 * object per element is the delegate.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.OrganizationAllowedToPublishIdsFragment;

public final class CourseNodeMapper2 implements ResponseReader.ObjectReader {
    public final CourseNodeListMapper parentMapper;

    public CourseNodeMapper2(CourseNodeListMapper parentMapper) {
        this.parentMapper = parentMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Mapper organizationMapper = parentMapper.dataMapper.getOrganizationsOrCmpsAllowedToPublishToFieldMapper;
        String typename = reader.readString(OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.FIELDS[0]);
        OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments.Mapper fragmentsMapper = organizationMapper.fragmentsFieldMapper;
        OrganizationAllowedToPublishIdsFragment fragment = (OrganizationAllowedToPublishIdsFragment) reader.readFragment(OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments.Mapper.FIELDS[0], new FragmentMapperDelegate(fragmentsMapper));
        OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments fragments = new OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo.Fragments(fragment);
        return new OrganizationsPublishIdsQuery.GetOrganizationsOrCmpsAllowedToPublishTo(typename, fragments);
    }
}
