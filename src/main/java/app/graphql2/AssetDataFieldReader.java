/*
 * Builds one PostsQuery.Post2 for the GetPostsForSubscription2 reader chain. It reads the
 * __typename string first, then reads the fragment field through a PriceFieldReader built around
 * the parent mapper's post mapper, and wraps the result in Post2.Fragments.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.PostNoEmbedFragment;

public final class AssetDataFieldReader implements ResponseReader.ObjectReader {
    public final PostsQuery.GetPostsForSubscription2.Mapper parentReader;

    public AssetDataFieldReader(PostsQuery.GetPostsForSubscription2.Mapper parentReader) {
        this.parentReader = parentReader;
    }

    @Override
    public final Object read(ResponseReader reader) {
        PostsQuery.Post2.Mapper postMapper = parentReader.postMapper;
        String str = reader.readString(PostsQuery.Post2.FIELDS[0]);
        PostsQuery.Post2.Mapper fragmentsMapper = postMapper;
        return new PostsQuery.Post2(str, new PostsQuery.Post2.Fragments(reader.readFragment(PostsQuery.Post2.FIELDS[1], new PriceFieldReader(fragmentsMapper))));
    }
}
