package app.graphql2;

/**
 * This is a list element reader. Each PostLike is read as an object through PostLikeNodeMapper.
 */
public final class PostLikeListMapper implements j2.m_2.a_2<PostLikesQuery.PostLike> {
    public final PostLikesQuery.PostLikesData.PostLikesDataMapper dataMapper;

    public PostLikeListMapper(PostLikesQuery.PostLikesData.PostLikesDataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object a(x2.a_2.a_3 reader) {
        return (PostLikesQuery.PostLike) reader.a(new PostLikeNodeMapper(this));
    }
}
