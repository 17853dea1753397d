package app.graphql2;

/**
 * Builds one asset straight from the reader; the owner mapper is held but not consulted.
 */
public final class GetAssetFieldReader implements j2.m_2.b_2 {
    public final ItemMapper owner;

    public GetAssetFieldReader(ItemMapper itemMapper) {
        this.owner = itemMapper;
    }

    @Override
    public final Object a(j2.m_2 reader) {
        // Both fields are required; a null type name or url fails in the asset constructor.
        return new AssetsQuery.GetAsset(reader.c(AssetsQuery.GetAsset.FIELDS[0]), reader.c(AssetsQuery.GetAsset.FIELDS[1]));
    }
}
