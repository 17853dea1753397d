/*
 * Builds one PostsQuery.User2 for the GetPostsForSubscription2 reader chain. It reads __typename
 * first, then reads the user fragment field through a PriceDelegate that wraps the parent mapper's
 * user mapper, and wraps that result in User2.Fragments.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.UserBasicFragment;

public final class ChildFieldReader implements ResponseReader.ObjectReader {
    public final PostsQuery.GetPostsForSubscription2.Mapper childReader;

    public ChildFieldReader(PostsQuery.GetPostsForSubscription2.Mapper userMapper) {
        this.childReader = userMapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        PostsQuery.User2.Mapper mapper = childReader.userMapper;
        String str = reader.readString(PostsQuery.User2.FIELDS[0]);
        PostsQuery.User2.Mapper mapper2 = mapper;
        return new PostsQuery.User2(str, new PostsQuery.User2.Fragments(reader.readFragment(PostsQuery.User2.FIELDS[1], new PriceDelegate(mapper2))));
    }
}
