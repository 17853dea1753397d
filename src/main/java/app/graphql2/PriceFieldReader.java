/*
 * ObjectReader that yields a PostNoEmbedFragment by handing the ResponseReader to the
 * fragmentMapper of the wrapped PostsQuery.Post2.Mapper, adding no checks of its own.
 */
package app.graphql2;

import app.fragments.PostNoEmbedFragment;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class PriceFieldReader implements ResponseReader.ObjectReader<PostNoEmbedFragment> {
    public final PostsQuery.Post2.Mapper priceMapper;

    public PriceFieldReader(PostsQuery.Post2.Mapper priceMapper) {
        this.priceMapper = priceMapper;
    }

    public PostNoEmbedFragment read(ResponseReader objectReader) {
        return priceMapper.fragmentMapper.map(objectReader);
    }


}
