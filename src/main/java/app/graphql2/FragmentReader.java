/*
 * Object reader that maps the current response object into a chapter-explore fragment, delegating
 * to the chapterExploreFragmentMapper held by the given fragments mapper.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

public final class FragmentReader implements ResponseReader.ObjectReader {
    public final GetChaptersForCourseInBundleQuery.GetChaptersForCourseInBundle.Fragments.FragmentsMapper fragmentMapper;

    public FragmentReader(GetChaptersForCourseInBundleQuery.GetChaptersForCourseInBundle.Fragments.FragmentsMapper fragmentMapper) {
        this.fragmentMapper = fragmentMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        // The result is typed Object, so callers must cast it.
        return fragmentMapper.chapterExploreFragmentMapper.map(reader);
    }
}
