/*
 * Reads each element of the GetPublishOrganizationsQuery organizations list as an object. It
 * passes this reader, which holds the data mapper, to a new CourseEditorsFieldMapper, and casts
 * the result to GetOrganizationsOrCmpsAllowedToPublishTo.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ItemListFieldReader implements ResponseReader.ListReader<GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo> {
    public final GetPublishOrganizationsQuery.Data.DataMapper itemReader;

    public ItemListFieldReader(GetPublishOrganizationsQuery.Data.DataMapper itemReader) {
        this.itemReader = itemReader;
    }

    @Override
    public final GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo read(ResponseReader.ListItemReader listItem) {
        return (GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo) listItem.readObject(new CourseEditorsFieldMapper(this));
    }
}
