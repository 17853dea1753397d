package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

/**
 * Delegates object reading to the reader held by the given UserLikedFragmentsMapper.
 */
public final class ChapterFragmentReaderTwo
        implements ResponseReader.ObjectReader
{

    public final ReactionUpdatedFragment.UserLiked.UserLikedFragments.UserLikedFragmentsMapper mapper;

    public ChapterFragmentReaderTwo(ReactionUpdatedFragment.UserLiked.UserLikedFragments.UserLikedFragmentsMapper userlikedfragmentsmapper)
    {
        mapper = userlikedfragmentsmapper;
    }

    @Override
    public final Object read(ResponseReader responsereader)
    {
        // Uses whatever mapper the wrapped object holds at call time.
        return mapper.mapper.read(responsereader);
    }
}
