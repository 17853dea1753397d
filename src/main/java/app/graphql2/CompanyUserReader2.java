/*
 * Reads one GetChaptersForCourseInBundle entry by repeating the steps of that type's
 * ChapterMapper.map. It takes the chapter mapper from the NodeMapper's source and reads
 * __typename. It then reads a ChapterExploreFragment through a FragmentReader built around the
 * fragments mapper, and builds the Fragments and entry values.
 */
package app.graphql2;

import com.apollographql.apollo.api.internal.ResponseReader;

import app.fragments.ChapterExploreFragment;

public final class CompanyUserReader2 implements ResponseReader.ObjectReader {
    public final NodeMapper nodeMapper;

    public CompanyUserReader2(NodeMapper nodeMapper) {
        this.nodeMapper = nodeMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        GetChaptersForCourseInBundleQuery.GetChaptersForCourseInBundle.ChapterMapper chapterMapper = this.nodeMapper.source.chapterMapper;
        String typename = responseReader.readString(GetChaptersForCourseInBundleQuery.GetChaptersForCourseInBundle.FIELDS[0]);
        GetChaptersForCourseInBundleQuery.GetChaptersForCourseInBundle.Fragments.FragmentsMapper fragmentsMapper = chapterMapper.fragmentsMapper;
        // The cast throws ClassCastException if the reader yields any other type, and a null
        // fragment makes the Fragments constructor throw NullPointerException.
        ChapterExploreFragment chapterExploreFragment = (ChapterExploreFragment) responseReader.readFragment(GetChaptersForCourseInBundleQuery.GetChaptersForCourseInBundle.Fragments.FragmentsMapper.FIELDS[0], new FragmentReader(fragmentsMapper));
        GetChaptersForCourseInBundleQuery.GetChaptersForCourseInBundle.Fragments fragments = new GetChaptersForCourseInBundleQuery.GetChaptersForCourseInBundle.Fragments(chapterExploreFragment);
        return new GetChaptersForCourseInBundleQuery.GetChaptersForCourseInBundle(typename, fragments);
    }
}
