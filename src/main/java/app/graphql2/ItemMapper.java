package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Reads one AssetsQuery.GetAsset per list item: read wraps this mapper in a GetAssetFieldReader,
 * asks the item reader for an object with it, and casts the result.
 */
public final class ItemMapper implements ResponseReader.ListReader<AssetsQuery.GetAsset> {

    public final AssetsQuery.Data.DataMapper source;

    public ItemMapper(AssetsQuery.Data.DataMapper source) {
        this.source = source;
    }

    @Override
    public final AssetsQuery.GetAsset read(ResponseReader.ListItemReader itemReader) {
        return (AssetsQuery.GetAsset) itemReader.readObject(new GetAssetFieldReader(this));
    }

}
