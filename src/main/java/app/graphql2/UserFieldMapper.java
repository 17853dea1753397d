package app.graphql2;

import apollo.ResponseReader;

/**
 * Reads one chapter: a string field first, then its fragments object through the owner's fragments
 * mapper.
 */
public final class UserFieldMapper implements ResponseReader.ObjectReader {
    public final ChapterSource source;

    public UserFieldMapper(ChapterSource chapterSource) {
        this.source = chapterSource;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        ChaptersForCourseQuery.Chapter2.ChapterMapper chapterMapper = this.source.owner.chapterMapper;

        String string = responseReader.readString(ChaptersForCourseQuery.Chapter2.FIELDS[0]);
        ChaptersForCourseQuery.Chapter2.ChapterFragments.ChapterFragmentsMapper chapterFragmentMapper = chapterMapper.fragmentsMapper;
        // The fragments object is read under the first field name of the fragments mapper and
        // wrapped before being returned.
        ChaptersForCourseQuery.Chapter2.ChapterFragments chapterFragments = new ChaptersForCourseQuery.Chapter2.ChapterFragments(responseReader.readObject(ChaptersForCourseQuery.Chapter2.ChapterFragments.ChapterFragmentsMapper.FIELDS[0], new TeamLoadFactory(chapterFragmentMapper)));
        return new ChaptersForCourseQuery.Chapter2(string, chapterFragments);
    }
}
