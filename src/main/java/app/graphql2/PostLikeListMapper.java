/*
 * A list reader for the getPostLikes list. Each element is read as an object by a new
 * PostLikeNodeMapper, which holds this reader and reaches dataMapper.postLikeMapper through it.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class PostLikeListMapper implements ResponseReader.ListReader<PostLikesQuery.PostLike> {
    public final PostLikesQuery.PostLikesData.PostLikesDataMapper dataMapper;

    public PostLikeListMapper(PostLikesQuery.PostLikesData.PostLikesDataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public PostLikesQuery.PostLike read(ResponseReader.ListItemReader reader) {
        // PostLikeNodeMapper returns Object, so the cast is needed to give PostLike.
        return (PostLikesQuery.PostLike) reader.readObject(new PostLikeNodeMapper(this));
    }
}
