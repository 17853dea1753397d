package app.fragments;

public final class NestedOrganizationFragmentReader implements j2.ResponseReader.ObjectReader {
    public final ChapterCreatedFragment.ChapterCreatedFragmentMapper reader;

    public NestedOrganizationFragmentReader(ChapterCreatedFragment.ChapterCreatedFragmentMapper reader) {
        this.reader = reader;
    }

    /**
     * Builds a Chapter2: first its typename, then the nested chapter fragment read through the
     * shared chapterFragmentsMapper.
     */
    public Object a(final j2.ResponseReader responseReader) {
        return new ChapterCreatedFragment.Chapter2(
                responseReader.c(ChapterCreatedFragment.Chapter2.FIELDS[0]),
                new ChapterCreatedFragment.Chapter2.ChapterFragments(
                        responseReader.d(ChapterCreatedFragment.Chapter2.ChapterFragments.ChapterFragmentsMapper.FIELDS[0],
                                new ChapterFragmentReader(reader.chapterMapper.chapterFragmentsMapper))));
    }
}
