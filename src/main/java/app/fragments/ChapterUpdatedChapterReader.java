/*
 * Reads the nested chapter object of a chapter-updated payload. It does the same work as
 * ChapterMapper.map, but reaches that mapper through the outer ChapterUpdatedFragmentMapper, which
 * passes itself in when it reads its chapter field.
 */
package app.fragments;

import app.fragments.ChapterUpdatedFragment.Chapter;
import app.fragments.ChapterUpdatedFragment.Chapter.ChapterMapper;
import app.fragments.ChapterUpdatedFragment.Chapter.Fragments;
import app.fragments.ChapterUpdatedFragment.ChapterUpdatedFragmentMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import java.util.Objects;

public final class ChapterUpdatedChapterReader implements ResponseReader.ObjectReader {
    public final ChapterUpdatedFragmentMapper mapper;

    public ChapterUpdatedChapterReader(ChapterUpdatedFragmentMapper chapterUpdatedFragmentMapper) {
        this.mapper = chapterUpdatedFragmentMapper;
    }

    @Override
    public final Object read(ResponseReader responseReader) {
        ChapterUpdatedFragmentMapper chapterUpdatedFragmentMapper = this.mapper;
        ChapterMapper chapterMapper = chapterUpdatedFragmentMapper.chapterMapper;
        Objects.requireNonNull(chapterMapper);
        // The typename must come back non-null, because the Chapter constructor throws
        // NullPointerException on null.
        String c = responseReader.readString(Chapter.fields[0]);
        Fragments.FragmentsMapper fragmentsMapper = chapterMapper.fragmentsMapper;
        Objects.requireNonNull(fragmentsMapper);
        // The fragment read through ProgressReviewNestedReader is cast to ChapterFragment; if it
        // comes back null, the Fragments constructor throws.
        return new Chapter(c, new Fragments((ChapterFragment) responseReader.readFragment(Fragments.FragmentsMapper.fields[0], new ProgressReviewNestedReader(fragmentsMapper))));
    }
}
