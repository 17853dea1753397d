/*
 * Reads one AssetsQuery.GetAsset from a list element, taking __typename and then url from the
 * GetAsset field table; the GetAsset constructor throws if either is null.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class GetAssetFieldReader implements ResponseReader.ObjectReader {
    public final ItemMapper owner;

    public GetAssetFieldReader(ItemMapper itemMapper) {
        this.owner = itemMapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        return new AssetsQuery.GetAsset(reader.readString(AssetsQuery.GetAsset.FIELDS[0]), reader.readString(AssetsQuery.GetAsset.FIELDS[1]));
    }
}
