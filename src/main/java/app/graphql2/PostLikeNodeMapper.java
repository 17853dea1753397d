/*
 * Reads one PostLikesQuery.PostLike, matching PostLikeMapper.map step for step. It reads
 * __typename through PostLike.fields[0], then a PostUserLikeFragment through a
 * ProfileMapperDelegate wrapped around the existing fragments mapper. A null __typename makes the
 * PostLike constructor throw NullPointerException, and a null fragment makes the PostLikeFragments
 * constructor throw it.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.PostUserLikeFragment;

public final class PostLikeNodeMapper implements ResponseReader.ObjectReader {
    public final PostLikeListMapper parentMapper;

    public PostLikeNodeMapper(PostLikeListMapper parentMapper) {
        this.parentMapper = parentMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        PostLikesQuery.PostLike.PostLikeMapper postLikeMapper = parentMapper.dataMapper.postLikeMapper;
        String typename = reader.readString(PostLikesQuery.PostLike.fields[0]);
        PostLikesQuery.PostLike.PostLikeFragments.PostLikeFragmentsMapper fragmentsMapper = postLikeMapper.fragmentsMapper;
        PostUserLikeFragment fragment = (PostUserLikeFragment) reader.readFragment(PostLikesQuery.PostLike.PostLikeFragments.PostLikeFragmentsMapper.fields[0], new ProfileMapperDelegate(fragmentsMapper));
        PostLikesQuery.PostLike.PostLikeFragments fragments = new PostLikesQuery.PostLike.PostLikeFragments(fragment);
        return new PostLikesQuery.PostLike(typename, fragments);
    }
}
