package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.UserBasicFragment;

/**
 * Builds the post's user: type name from the first field, then the basic user fragment.
 */
public final class ChildFieldReader implements ResponseReader.ObjectReader {
    public final PostsQuery.Entry.Mapper.UserMapper childReader;

    public ChildFieldReader(PostsQuery.Entry.Mapper.UserMapper userMapper) {
        this.childReader = userMapper;
    }

    @Override
    public final Object read(ResponseReader reader) {
        PostsQuery.User2.Mapper mapper = childReader.entry.userMapper;
        String str = reader.c(PostsQuery.User2.RESPONSE_FIELDS[0]);
        PostsQuery.User2.Fragments.Mapper mapper2 = mapper.fragmentsMapper;
        // The fragment comes from the first fragment field and is cast to the basic user fragment
        // type.
        return new PostsQuery.User2(str, new PostsQuery.User2.Fragments((UserBasicFragment) reader.d(PostsQuery.User2.Fragments.Mapper.RESPONSE_FIELDS[0], new PriceDelegate(mapper2))));
    }
}
