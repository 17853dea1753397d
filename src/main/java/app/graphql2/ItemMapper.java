package app.graphql2;

public final class ItemMapper implements j2.m_2.a_2<AssetsQuery.GetAsset> {

    /**
     * This mapper maps one list item, using the outer mapper's context.
     */
    public final AssetsQuery.Data.DataMapper source;

    public ItemMapper(AssetsQuery.Data.DataMapper source) {
        this.source = source;
    }

    @Override
    public final Object a(x2.a_2.a_3 itemReader) {
        // Each item is read as an object through GetAssetFieldReader bound to this item mapper.
        return (AssetsQuery.GetAsset) itemReader.a(new GetAssetFieldReader(this));
    }

}
