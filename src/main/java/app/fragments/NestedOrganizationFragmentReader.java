/*
 * Reads one nested chapter object from a GraphQL response and returns it as a
 * ChapterCreatedFragment.Chapter. It first reads the chapter's typename string. It then reads the
 * chapter's fragment field through a field reader built from the wrapped mapper's nested fragments
 * mapper, and wraps that result in ChapterFragments.
 */
package app.fragments;

import app.apollo.FieldReaders;
import com.apollographql.apollo.api.internal.ResponseReader;

public final class NestedOrganizationFragmentReader implements ResponseReader.ObjectReader {
    public final ChapterCreatedFragment.ChapterCreatedFragmentMapper reader;

    public NestedOrganizationFragmentReader(ChapterCreatedFragment.ChapterCreatedFragmentMapper reader) {
        this.reader = reader;
    }

    public Object read(final ResponseReader responseReader) {
        return new ChapterCreatedFragment.Chapter(
                responseReader.readString(ChapterCreatedFragment.Chapter.FIELDS[0]),
                new ChapterCreatedFragment.Chapter.ChapterFragments(
                        responseReader.readFragment(ChapterCreatedFragment.Chapter.ChapterFragments.ChapterFragmentsMapper.FIELDS[0],
                                FieldReaders.of(reader.chapterMapper.fragmentsMapper.mapper))));
    }
}
