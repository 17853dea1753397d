/*
 * Adapts a UserLiked fragments mapper to ResponseReader.ObjectReader by forwarding each read to
 * the mapper's userBasicFragmentFieldMapper.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChapterFragmentReaderTwo
        implements ResponseReader.ObjectReader
{

    public final PostUserLikeFragment.UserLiked.Fragments.Mapper mapper;

    public ChapterFragmentReaderTwo(PostUserLikeFragment.UserLiked.Fragments.Mapper userlikedfragmentsmapper)
    {
        mapper = userlikedfragmentsmapper;
    }

    @Override
    public final Object read(ResponseReader responsereader)
    {
        // The reader is passed through as is, so the result is whatever that field mapper returns.
        return mapper.userBasicFragmentFieldMapper.map(responsereader);
    }
}
