/*
 * Adapts a course fragments mapper to ResponseReader.ObjectReader, forwarding each read call to
 * the mapper's courseFragmentFieldMapper.
 */
package app.fragments;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class ChapterReader
        implements ResponseReader.ObjectReader
{

    public final UserSubscription.Course.CourseFragments.Mapper mapper;

    public ChapterReader(UserSubscription.Course.CourseFragments.Mapper coursefragmentsmapper)
    {
        mapper = coursefragmentsmapper;
    }

    @Override
    public final Object read(ResponseReader responsereader)
    {
        // The reader is forwarded unchanged and the mapped course fragment is returned as Object.
        return mapper.courseFragmentFieldMapper.map(responsereader);
    }
}
