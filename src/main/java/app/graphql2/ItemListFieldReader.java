package app.graphql2;

/**
 * Maps each element of the publish organizations list; one instance serves every item of that
 * list.
 */
public final class ItemListFieldReader implements j2.m_2.a_2<GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo> {
    public final GetPublishOrganizationsQuery.Data.DataMapper itemReader;

    public ItemListFieldReader(GetPublishOrganizationsQuery.Data.DataMapper itemReader) {
        this.itemReader = itemReader;
    }

    @Override
    public final Object a(x2.a_2.a_3 listItem) {
        // The item reads itself through a nested object reader built around this list reader.
        return (GetPublishOrganizationsQuery.GetOrganizationsOrCmpsAllowedToPublishTo) listItem.a(new CourseEditorsFieldMapper(this));
    }
}
